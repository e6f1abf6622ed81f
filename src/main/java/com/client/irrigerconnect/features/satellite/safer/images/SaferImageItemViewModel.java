/*
 * Turns one SAFER image record into the texts and values its row shows: the image URI, the date in
 * the user's date format, a cloud coverage label, and the name of the image's field. The image and
 * three collaborators are fixed by the constructor and never change afterwards. The first three
 * getters answer at once. The field name arrives later as an Rx Single.
 */
package com.client.irrigerconnect.features.satellite.safer.images;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.common.util.BaseResourceProvider;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.SaferImage;
import com.client.irrigerconnect.model.repositories.FieldRepository;

import io.reactivex.Single;

/**
 * Display texts of one SAFER image row.
 */
public class SaferImageItemViewModel {

    private final SaferImage saferImage;
    private final FieldRepository fieldRepository;
    private final BaseResourceProvider resourceProvider;
    private final UserPreference userPreference;

    public SaferImageItemViewModel(SaferImage saferImage,
                                   FieldRepository fieldRepository,
                                   BaseResourceProvider resourceProvider,
                                   UserPreference userPreference) {
        this.saferImage = saferImage;
        this.fieldRepository = fieldRepository;
        this.resourceProvider = resourceProvider;
        this.userPreference = userPreference;
    }

    public String getImageUri() {
        return saferImage.getImageUri();
    }

    public String getImageDate() {
        // The formatter comes from DateUtils.getUTCDateFormatter with the pattern that the user
        // preference returns for these two flags, and it formats the image's date.
        return DateUtils.getUTCDateFormatter(userPreference.getDateFormat(false, true)).format(saferImage.getDate());
    }

    /**
     * An image without a cloud coverage value shows "--".
     */
    public String getCloudCoverage() {
        Double cloudCoverage = saferImage.getCloudCoverage();
        // The label and value are always joined by one space. A null coverage gives the label
        // followed by " --", with no percent sign. Any other value gets the user's decimal
        // formatting with both arguments set to 1, then "%".
        return resourceProvider.getString(R.string.satellite_cloud_coverage) + " "
                + (cloudCoverage == null ? "--" : userPreference.formatDecimals(cloudCoverage, 1, 1) + "%");
    }

    public Single<String> getFieldName() {
        // The repository stream is mapped to field names, and firstOrError keeps only the first
        // one. If the stream completes without emitting, the Single fails with
        // NoSuchElementException rather than giving an empty name.
        return fieldRepository.getFieldById(saferImage.getFieldId())
                .map(Field::getName)
                .firstOrError();
    }
}

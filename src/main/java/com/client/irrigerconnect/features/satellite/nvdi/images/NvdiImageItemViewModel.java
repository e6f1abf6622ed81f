/*
 * Turns one NvdiImage into the display values for its row. start fills an NvdiImageItemUiModel
 * with the image URI, the formatted date, the days after planting, the mean and, once the field
 * repository emits, the field's planting date. getFieldName and getFarmName give one-shot name
 * lookups through the repositories. Both dates use a UTC formatter built from the user's date
 * format preference.
 */
package com.client.irrigerconnect.features.satellite.nvdi.images;

import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.TextUtils;
import com.client.irrigerconnect.features.BaseViewModel;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.NvdiImage;
import com.client.irrigerconnect.model.repositories.FarmRepository;
import com.client.irrigerconnect.model.repositories.FieldRepository;

import io.reactivex.Single;

import java.text.SimpleDateFormat;

import timber.log.Timber;

public class NvdiImageItemViewModel extends BaseViewModel {

    private final NvdiImage nvdiImage;
    private final FieldRepository fieldRepository;
    private final FarmRepository farmRepository;
    private final UserPreference userPreference;
    /**
     * Built once per view model and used for both the image date and the planting date.
     */
    private final SimpleDateFormat utcDateFormatter;

    private final NvdiImageItemUiModel uiModel;

    public NvdiImageItemViewModel(NvdiImage nvdiImage,
                                  FieldRepository fieldRepository,
                                  FarmRepository farmRepository,
                                  UserPreference userPreference) {

        this.nvdiImage = nvdiImage;
        this.fieldRepository = fieldRepository;
        this.farmRepository = farmRepository;
        this.userPreference = userPreference;
        this.uiModel = new NvdiImageItemUiModel();
        this.utcDateFormatter = DateUtils.getUTCDateFormatter(userPreference.getDateFormat(false, true));
    }

    public void start() {
        // Falls back to the temporary URI when the stored image URI is empty according to
        // TextUtils.isEmpty.
        uiModel.imageUri.set(TextUtils.isEmpty(nvdiImage.getImageUri())
                ? nvdiImage.getTempImageUri()
                : nvdiImage.getImageUri());

        uiModel.imageDate.set(utcDateFormatter.format(nvdiImage.getDate()));
        // Concatenating with an empty string turns the number into text, so 42 becomes "42".
        uiModel.daysAfterPlanting.set(nvdiImage.getDaysAfterPlanting() + "");
        // The subscription goes into the disposable from BaseViewModel; each field emission
        // overwrites plantingDate, and errors are only logged.
        disposable.add(fieldRepository.getFieldById(nvdiImage.getFieldId())
                        .subscribe(fields -> uiModel.plantingDate.set(utcDateFormatter.format(fields.getPlantingDate())),
                                Timber::e)
        );

        // A null mean is shown as 0 and formatted with the same 2, 2 arguments as any other value.
        double mean = nvdiImage.getNvdiMean() == null ? 0 : nvdiImage.getNvdiMean().doubleValue();
        uiModel.nvdiMean.set(userPreference.formatDecimals(mean, 2, 2));
    }

    public NvdiImageItemUiModel getUiModel() {
        return uiModel;
    }

    public NvdiImage getNvdiImage() {
        return nvdiImage;
    }

    public long getIdNvdi() {return nvdiImage.getId();}

    public String getUriVegetation(){return nvdiImage.getVegetationImageUri();}

    public String getObservationNvdi(){
        return nvdiImage.getObservation();
    }

    /**
     * firstOrError takes the first field emitted and fails if the stream completes without one;
     * getFarmName does the same for the farm.
     */
    public Single<String> getFieldName() {
        return fieldRepository.getFieldById(nvdiImage.getFieldId())
                .map(Field::getName)
                .firstOrError();
    }

    public Single<String> getFarmName() {
        return farmRepository.getFarmById(nvdiImage.getFarmId())
                .map(Farm::getName)
                .firstOrError();
    }
}

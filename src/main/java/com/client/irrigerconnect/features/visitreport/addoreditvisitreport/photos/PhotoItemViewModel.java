/*
 * Backs one photo row. start copies the photo's image, description and field presence from the
 * pair into the observable uiModel, and stop tears the view model down. deletePhoto returns the
 * repository's Completable for this photo's uuid, which the caller subscribes to. getFarmId reads
 * the farm from the pair's visit report.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import com.client.irrigerconnect.features.BaseViewModel;
import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import io.reactivex.Completable;

/**
 * One photo row of the photos step: shows the photo, whether it has a description and a field,
 * and deletes it.
 */
public class PhotoItemViewModel extends BaseViewModel {
    private final VisitPicturePair pair;
    private final VisitReportRepository visitReportRepository;
    private final PhotoItemUiModel uiModel = new PhotoItemUiModel();

    public PhotoItemViewModel(VisitPicturePair pair, VisitReportRepository visitReportRepository) {
        this.pair = pair;
        this.visitReportRepository = visitReportRepository;
    }

    public void start() {
        VisitReportPhoto photo = pair.photo();
        uiModel.photoUri.set(photo.getPhoto());
        uiModel.description.set(photo.getDescription());
        // Only a null field id counts as absent. Example: a photo with any field id sets
        // fieldAvailable to true.
        uiModel.fieldAvailable.set(photo.getFieldId() != null);
    }

    public void stop() {
        // These row view models are built by PhotoItemViewModelFactory rather than through a
        // ViewModelProvider. Nothing here calls onCleared for them except this method.
        onCleared();
    }

    public PhotoItemUiModel getUiModel() {
        return uiModel;
    }

    public Completable deletePhoto() {
        // The uuid comes from the pair's photo, the same key the adapter's comparator uses for row
        // identity.
        return visitReportRepository.deletePhoto(getPhotoId());
    }

    public String getPhotoId() {
        return pair.photo().getIdUuid();
    }

    public long getFarmId() {
        return pair.visitReport().getFarmId();
    }
}

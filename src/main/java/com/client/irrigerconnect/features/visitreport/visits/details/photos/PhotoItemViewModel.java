/*
 * Fills a PhotoItemUiModel for one visit-report photo. The photo, description and pending flag are
 * copied directly. The field name is loaded asynchronously when the photo has a field id. A save
 * listener is also installed that starts a sync of modified photos. Call start() before relying on
 * the UI model.
 */
package com.client.irrigerconnect.features.visitreport.visits.details.photos;

import android.text.TextUtils;

import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.client.irrigerconnect.model.repositories.FieldRepository;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class PhotoItemViewModel {

    private final VisitReportPhoto visitReportPhoto;
    private final FieldRepository fieldRepository;
    private final PhotoItemUiModel uiModel;
    private final CompositeDisposable disposables;
    private final VisitReportRepository visitReportRepository;

    public PhotoItemViewModel(VisitReportPhoto visitReportPhoto, FieldRepository fieldRepository,
                              VisitReportRepository visitReportRepository) {
        this.visitReportPhoto = visitReportPhoto;
        this.fieldRepository = fieldRepository;
        this.visitReportRepository = visitReportRepository;
        this.uiModel = new PhotoItemUiModel();
        this.disposables = new CompositeDisposable();
    }

    public PhotoItemUiModel getUiModel() {
        return uiModel;
    }

    public void start() {
        uiModel.photo.set(visitReportPhoto.getPhoto());
        // Without a field id, fieldAvailable stays false and fieldName stays "".
        if (visitReportPhoto.getFieldId() != null) {
            disposables.add(fieldRepository
                    .getFieldById(visitReportPhoto.getFieldId())
                    .map(Field::getName)
                    .subscribe(name -> {
                        // Both values are set only after the lookup emits; on error they are left
                        // unchanged and the error is logged.
                        uiModel.fieldAvailable.set(true);
                        uiModel.fieldName.set("" +name);
                    }, Timber::e)
            );
        }

        uiModel.description.set(visitReportPhoto.getDescription());
        // Android's TextUtils.isEmpty treats null and "" alike, so either one gives false.
        uiModel.descriptionAvailable.set(!TextUtils.isEmpty(visitReportPhoto.getDescription()));

        uiModel.isPhotoPending.set(visitReportPhoto.isPhotoPending());
        // Each tap starts a new sync; onErrorComplete turns a failure into completion, so the bare
        // subscribe() receives no error.
        uiModel.listener = () -> visitReportRepository.syncModifiedPhotos()
                .onErrorComplete()
                .subscribe() ;

    }

}

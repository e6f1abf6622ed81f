/*
 * Holds the state for editing one photo. start loads the photo into a BehaviorSubject and the
 * farm's fields into a replayed stream. Each later edit reads the latest photo from that subject,
 * changes it in place and upserts it through the repository. The description is saved
 * automatically from the UI model, while field changes come from fieldSelectedAt and deleteField.
 * start must be called before the methods that use fields or photoFlowable.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit;

import com.client.irrigerconnect.common.util.BindingUtils;
import com.client.irrigerconnect.common.util.RealmUtils;
import com.client.irrigerconnect.features.BaseViewModel;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.client.irrigerconnect.model.repositories.FieldRepository;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class EditPhotoViewModel extends BaseViewModel {
    private final VisitReportRepository visitReportRepository;
    private final FieldRepository fieldRepository;
    private EditPhotoUiModel uiModel;
    private Flowable<List<Field>> fields;
    private Flowable<VisitReportPhoto> photoFlowable;

    public EditPhotoViewModel(VisitReportRepository visitReportRepository,
                              FieldRepository fieldRepository) {
        this.visitReportRepository = visitReportRepository;
        this.fieldRepository = fieldRepository;

        uiModel = new EditPhotoUiModel();
    }

    public void start(String photoId, long farmId) {
        // replay(1).autoConnect subscribes to the repository once, on the first subscriber, and
        // hands each later subscriber the last list, so the firstOrError calls below reuse it.
        fields = fieldRepository.getFieldsByFarmId(farmId).replay(1).autoConnect();

        // The subject keeps the latest photo, so each later subscriber to photoFlowable gets it at
        // once; until the load below emits, those subscribers wait.
        BehaviorSubject<VisitReportPhoto> stream = BehaviorSubject.create();
        photoFlowable = stream.toFlowable(BackpressureStrategy.LATEST);

        disposable.add(visitReportRepository.getPhotoById(photoId)
                .firstOrError()
                .map(RealmUtils::copyFromRealm)
                .subscribe(photo -> {
                    stream.onNext(photo);
                    uiModel.photoUri.set(photo.getPhoto());
                    uiModel.description.set(photo.getDescription());
                }, Timber::e));

        // Saves the description once 300 ms pass without a change: the text is written onto the
        // latest photo and upserted, so typing "abc" quickly causes one save. switchMap and
        // switchMapCompletable drop a pending step when a newer description arrives.
        disposable.add(BindingUtils.toFlowable(uiModel.description)
                .debounce(300, TimeUnit.MILLISECONDS, Schedulers.computation())
                .switchMap(description -> photoFlowable.doOnNext(photo -> photo.setDescription(description)))
                .observeOn(AndroidSchedulers.mainThread())
                .switchMapCompletable(visitReportRepository::upsertPhoto)
                .subscribe(() -> {

                }, Timber::e));
    }

    public EditPhotoUiModel getUiModel() {
        return uiModel;
    }

    public Flowable<List<String>> getFieldNames() {
        if (fields == null) {
            throw new IllegalStateException("Call start() first");
        }

        // Maps each emitted list to a fresh list of names in the same order as fields, so
        // positions match fieldSelectedAt and getFieldSelectedPosition.
        return fields.flatMapSingle(list -> Flowable.fromIterable(list)
                .map(Field::getName)
                .toList());
    }

    public void fieldSelectedAt(int position) {
        // A position outside the list makes list.get throw, which ends in Timber::e without
        // saving.
        disposable.add(fields
                .firstOrError()
                .map(list -> list.get(position))
                .flatMap(field -> photoFlowable.doOnNext(photo -> photo.setFieldId(field.getFieldId())).firstOrError())
                .flatMapCompletable(visitReportRepository::upsertPhoto)
                .subscribe(() -> {

                }, Timber::e));
    }

    public Single<Integer> getFieldSelectedPosition() {
        // Emits the index of the photo's field in the first field list, or -1 when the photo has
        // no field or none matches. It completes only once both the list and the photo are
        // available.
        return fields.firstOrError().flatMap(list -> photoFlowable.map(photo -> {
            if (photo.getFieldId() == null) {
                return -1;
            }

            for (int i = 0, size = list.size(); i < size; i++) {
                Field field = list.get(i);
                if (photo.getFieldId() == field.getFieldId()) {
                    return i;
                }
            }

            return -1;
        }).firstOrError());
    }

    public void deleteField() {
        disposable.add(photoFlowable.doOnNext(photo -> photo.setFieldId(null))
                .firstOrError()
                .flatMapCompletable(visitReportRepository::upsertPhoto)
                .subscribe(() -> {

                }, Timber::e));
    }
}

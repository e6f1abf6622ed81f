/*
 * Turns a farm id and two spinner positions into the farm's field names, the cloud coverage labels
 * and a list of images ready for the adapter. start must be called first. It feeds the farm id
 * into a subject and builds the shared farm and fields streams that the getters read. The image
 * list is recomputed whenever the field position, the coverage position or the farm's field list
 * changes, and each change drops the previous repository query.
 */
package com.client.irrigerconnect.features.satellite.safer;

import com.client.irrigerconnect.common.util.RealmUtils;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.features.BaseViewModel;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.SaferImage;
import com.client.irrigerconnect.model.repositories.FarmRepository;
import com.client.irrigerconnect.model.repositories.SatelliteRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SaferImageryViewModel extends BaseViewModel {
  /**
   * Thresholds indexed by the coverage spinner position, so position 2 is 30.0.
   */
  private final List<Double> cloudCoverage =
      new ArrayList<Double>() {
        {
          add(10.);
          add(20.);
          add(30.);
          add(40.);
          add(50.);
          add(60.);
          add(70.);
          add(80.);
          add(90.);
          add(100.);
        }
      };

  BehaviorSubject<Long> farmIdStream = BehaviorSubject.create();
  Flowable<Farm> farmStream;
  Flowable<List<Field>> fieldsStream;

  /**
   * Both positions start at -1, meaning nothing selected, so combineLatest emits at once and
   * yields an empty list until both positions are valid.
   */
  private BehaviorSubject<Integer> fieldPositionSelected = BehaviorSubject.createDefault(-1);
  private BehaviorSubject<Integer> cloudCoveragePositionSelected =
      BehaviorSubject.createDefault(-1);

  private final FarmRepository farmRepository;
  private final SatelliteRepository satelliteRepository;

  public SaferImageryViewModel(
      FarmRepository farmRepository, SatelliteRepository satelliteRepository) {
    this.farmRepository = farmRepository;
    this.satelliteRepository = satelliteRepository;
  }

  public void start(long farmId) {
    // The subject keeps the last id, so an id pushed before farmStream exists still reaches its
    // first subscriber.
    changeFarm(farmId);
    farmStream =
        farmIdStream
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap(farmRepository::getFarmById)
            .replay(1)
            .autoConnect();

    fieldsStream = farmStream.map(Farm::getFields);
  }

  void changeFarm(long farmId) {
    farmIdStream.onNext(farmId);
  }

  public Flowable<List<DisplayableItem<SaferImage>>> getImagensSafer() {
    // Each position pair becomes an inner stream from filterFields. switchMap keeps only the
    // newest one, so an older query cannot overwrite a newer selection.
    return Observable.combineLatest(
            fieldPositionSelected, cloudCoveragePositionSelected, this::filterFields)
        .subscribeOn(AndroidSchedulers.mainThread())
        .toFlowable(BackpressureStrategy.LATEST)
        .switchMap(images -> images);
  }

  private Flowable<List<DisplayableItem<SaferImage>>> filterFields(
      Integer posField, Integer cloudCoveragePosition) {
    Timber.d(
        "filterFields() called with: posField = ["
            + posField
            + "], cloudCoveragePosition = ["
            + cloudCoveragePosition
            + "]");

    return fieldsStream.switchMap(
        fields -> {
          // Example: with posField 1, three fields and cloudCoveragePosition 2, this queries the
          // second field's id with 30.0. A negative or out-of-range position gives an empty list
          // instead.
          Flowable<List<SaferImage>> images =
              (posField >= 0 && posField < fields.size() && cloudCoveragePosition >= 0)
                  ? satelliteRepository.imagensSafer(
                      fields.get(posField).getFieldId(), cloudCoverage.get(cloudCoveragePosition))
                  : Flowable.just(new ArrayList<>());

          if (posField >= fields.size()) {
            Timber.e("Unexpeted field position");
          }

          // Each emitted list is collected into a new list before it is wrapped.
          return images
              .flatMapSingle(image -> Flowable.fromIterable(image).toList())
              .map(this::wrapSaferImagensInDisplayableItems);
        });
  }

  public void cloudCoveragePositionSelected(int position) {
    cloudCoveragePositionSelected.onNext(position);
  }

  public void fieldSelected(int position) {
    fieldPositionSelected.onNext(position);
  }

  private List<DisplayableItem<SaferImage>> wrapSaferImagensInDisplayableItems(
      List<SaferImage> realmSaferImages) {
    // Observable.just emits synchronously, so blockingGet returns at once. Every item gets view
    // type 0.
    return Observable.just(realmSaferImages)
        .map(RealmUtils::copyFromRealm)
        .flatMapIterable(copyFromRealm -> copyFromRealm)
        .map(image -> DisplayableItem.toDisplayableItem(image, 0))
        .toList()
        .blockingGet();
  }

  public Single<List<String>> getCloudCoveragePcts() {
    // Labels use Double formatting, so 30. becomes "30.0%". They keep the threshold order, so one
    // spinner position indexes both lists.
    return Flowable.fromIterable(cloudCoverage).map(pct -> pct + "%").toList();
  }

  public Flowable<List<String>> getFields() {
    // Names keep the field order, so spinner position i refers to fields.get(i) in filterFields.
    return fieldsStream.flatMapSingle(
        fields -> Flowable.just(fields).flatMapIterable(fields1 -> fields1).map(Field::getName).toList());
  }

  public int getCloudCoverageDefaultPosition() {
    return 2;
  }
}

/*
 * Turns a farm id and three spinner positions into lists of satellite images ready for display.
 * start creates a farm stream that follows the latest id in farmIdStream, and the field list
 * derived from it. getNvdiImages combines the field, cloud-coverage and satellite positions. Each
 * combination queries SatelliteRepository for the chosen field and coverage, filters the result by
 * satellite code and wraps it. The cloud-coverage values and the satellite list are fixed here and
 * also feed the spinner labels, so label positions match filter indexes.
 */
package com.client.irrigerconnect.features.satellite.nvdi;

import android.content.SharedPreferences;

import androidx.core.util.Pair;

import com.client.irrigerconnect.common.util.RealmUtils;
import com.client.irrigerconnect.common.util.TextUtils;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.features.BaseViewModel;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.NvdiImage;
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

public class NvdiImageryViewModel extends BaseViewModel {

    /**
     * Shared by getFields and filterFields; null until start runs.
     */
    Flowable<Farm> farmStream;
    Flowable<List<Field>> fieldsStream;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private final FarmRepository farmRepository;
    private final SatelliteRepository satelliteRepository;
    /**
     * Cloud-coverage limits indexed by spinner position; for example, position 2 passes 30.0 to
     * the repository.
     */
    private final List<Double> cloudCoverage = new ArrayList<Double>() {{
        add(10.0);
        add(20.0);
        add(30.0);
        add(40.0);
        add(50.0);
        add(60.0);
        add(70.0);
        add(80.0);
        add(90.0);
        add(100.0);
    }};
    /**
     * Each pair holds the shown name and the code matched against getSatellite(); the first entry
     * has a null code and disables the satellite filter.
     */
    private final List<Pair<String, String>> satellites = new ArrayList<Pair<String, String>>() {{
        add(Pair.create("", null));
        add(Pair.create("Sentinel 2", "S2"));
        add(Pair.create("Landsat 8", "L8"));
    }};
    /**
     * Holds the latest farm id, so an id sent before start is still delivered once farmStream
     * subscribes.
     */
    BehaviorSubject<Long> farmIdStream = BehaviorSubject.create();
    /**
     * -1 until the spinner reports, and while it does, filterFields returns an empty list.
     */
    private BehaviorSubject<Integer> fieldPositionSelected = BehaviorSubject.createDefault(-1);
    private BehaviorSubject<Integer> satellitePositionSelected = BehaviorSubject.createDefault(-1);
    private BehaviorSubject<Integer> cloudCoveragePositionSelected = BehaviorSubject.createDefault(-1);

    public NvdiImageryViewModel(FarmRepository farmRepository, SatelliteRepository satelliteRepository) {
        this.farmRepository = farmRepository;
        this.satelliteRepository = satelliteRepository;
    }

    public void start(long farmId) {
        changeFarm(farmId);
        // switchMap drops the previous farm's query when the id changes; replay(1).autoConnect
        // shares one repository subscription and hands the last farm to late subscribers.
        farmStream = farmIdStream.toFlowable(BackpressureStrategy.LATEST).switchMap(farmRepository::getFarmById).replay(1).autoConnect();
        fieldsStream = farmStream.map(Farm::getFields);
    }

    void changeFarm(long farmId) {
        farmIdStream.onNext(farmId);
    }

    public Flowable<List<DisplayableItem<NvdiImage>>> getNvdiImages() {
        // Every selection change builds a new inner Flowable, and switchMap drops the previous one
        // so stale results never arrive.
        return Observable.combineLatest(fieldPositionSelected, cloudCoveragePositionSelected, satellitePositionSelected, this::filterFields)
                .subscribeOn(AndroidSchedulers.mainThread())
                .toFlowable(BackpressureStrategy.LATEST)
                .switchMap((items) -> items);
    }

    private Flowable<List<DisplayableItem<NvdiImage>>> filterFields(Integer fieldPosition, Integer cloudCoveragePosition, Integer satellitePosition) {
        return fieldsStream.switchMap((fields) -> {
            Flowable<List<NvdiImage>> nvdiImagesStream;
            // All three positions must be selected and the field index must fit the current list;
            // for example, field 1 with only one field yields an empty list.
            if (fieldPosition>=0&&fieldPosition<fields.size()&&cloudCoveragePosition>=0 && satellitePosition>=0) {
                //filter images by field and cloud coverage
                nvdiImagesStream = satelliteRepository.imagensNvdi(fields.get(fieldPosition).getFieldId(), cloudCoverage.get(cloudCoveragePosition));
            } else {
                nvdiImagesStream = Flowable.just(new ArrayList<>());
                // Only an index past the end is logged, since -1 is the normal unselected state.
                if (fieldPosition>=fields.size()){
                    Timber.e("unexpected field position");
                }
            }
            // Filters each emitted list as a whole and keeps the item order; with position 1 only
            // images whose satellite equals "S2" remain.
            return nvdiImagesStream
                    //filter satellite
                    .flatMapSingle((images) -> (Flowable.fromIterable(images)
                                    .filter((item) -> satellites.get(satellitePosition).second == null ||
                                            TextUtils.equals(item.getSatellite(), satellites.get(satellitePosition).second))
                    ).toList())
                    //wrap filtered items to displayable items
                    .map(this::wrapNvdiImagensInDisplayableItems);
        });
    }

    public void cloudCoveragePositionSelected(int position) {
        cloudCoveragePositionSelected.onNext(Integer.valueOf(position));
    }

    public void satelliteSelected(int position) {
        satellitePositionSelected.onNext(Integer.valueOf(position));
    }

    public void fieldSelected(int position) {
        fieldPositionSelected.onNext(Integer.valueOf(position));
    }

    /**
     * Passes the list through RealmUtils.copyFromRealm and wraps each image with type 0;
     * blockingGet is immediate because the source is Observable.just.
     */
    private List<DisplayableItem<NvdiImage>> wrapNvdiImagensInDisplayableItems(List<NvdiImage> nvdiImageList) {
        return Observable.just(nvdiImageList)
                .map(RealmUtils::copyFromRealm)
                .flatMapIterable(v -> v)
                .map(f -> DisplayableItem.toDisplayableItem(f, 0))
                .toList()
                .blockingGet();
    }

    /**
     * Emits "10.0%" through "100.0%", in the same order as cloudCoverage, so label positions match
     * filter indexes.
     */
    public Single<List<String>> getCloudCoveragePcts() {
        return (Flowable.fromIterable(cloudCoverage))
                .map((value -> String.valueOf(value) + "%"))
                .toList();
    }

    /**
     * The first label is empty, matching the satellite entry that applies no filter.
     */
    public Single<List<String>> getSatellites() {
        return (Flowable.fromIterable(satellites))
                .map((pair) -> pair.first)
                .toList();
    }

    /**
     * Names keep the field order of each emitted list, so a spinner position indexes the same
     * fields that filterFields reads.
     */
    public Flowable<List<String>> getFields() {
        return fieldsStream.flatMapSingle((fields) -> ((Flowable.just(fields).flatMapIterable(v -> v))
                .map(Field::getName)).toList());
    }

    /**
     * Index into cloudCoverage, where position 2 selects 30.0.
     */
    public int getCloudCoverageDefaultPosition() {
        return 2;
    }
}

/*
 * Holds the state of the visit report list: a network-online flag, whether the user may start a
 * visit, the selected farm and that farm's reports. start resets earlier subscriptions, follows
 * network state, seeds the farm and works out canStartVisit. changeFarm pushes later farms into
 * the same subject that getVisitReports and startedVisitIdOrEmpty read. Item view models for rows
 * are cached by position and released together in onCleared.
 */
package com.client.irrigerconnect.features.visitreport;

import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.client.irrigerconnect.common.AccessControler;
import com.client.irrigerconnect.common.util.Preconditions;
import com.client.irrigerconnect.common.util.RealmUtils;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.features.visitreport.visits.VisitItemViewModel;
import com.client.irrigerconnect.features.visitreport.visits.VisitItemViewModelFactory;
import com.client.irrigerconnect.features.visitreport.visits.VisitViewModelFactory;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.VisitReport;
import com.client.irrigerconnect.model.helper.LocaleUtils;
import com.client.irrigerconnect.model.repositories.UserRepository;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;
import com.client.irrigerconnect.network.NetworkHandler;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import timber.log.Timber;

public class VisitReportViewModel extends ViewModel implements VisitViewModelFactory {

    // --- BINDINGS
    public final ObservableBoolean networkOnline = new ObservableBoolean(false);
    /**
     * Set true only when at least one system activity exists for the current locale and the visit
     * report permission level is exactly 2.
     */
    public final ObservableBoolean canStartVisit = new ObservableBoolean(false);

    private final NetworkHandler networkHandler;
    private final UserRepository userRepository;
    private final VisitReportRepository visitReportRepository;

    private VisitItemViewModelFactory factory;

    private CompositeDisposable disposables;
    /**
     * A BehaviorSubject replays the latest farm, so a subscriber arriving after start still gets
     * the current farm at once.
     */
    private BehaviorSubject<Farm> farm = BehaviorSubject.create();

    /**
     * One item view model per adapter position; createVisitItemViewModel clears and replaces the
     * previous one at that position.
     */
    private SparseArray<VisitItemViewModel> vms = new SparseArray<>();

    VisitReportViewModel(NetworkHandler networkHandler,
                         UserRepository userRepository,
                         VisitReportRepository visitReportRepository,
                         VisitItemViewModelFactory factory) {
        this.networkHandler = Preconditions.get(networkHandler);
        this.userRepository = userRepository;
        this.visitReportRepository = visitReportRepository;
        this.factory = factory;
        this.disposables = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        networkHandler.stopNetworkStateStream();
        // Disposing, unlike the clear in start, also disposes anything added later, which fits
        // because the view model is finished here.
        disposables.dispose();
        for (int i = 0; i < vms.size(); i++) {
            vms.valueAt(i).onCleared();
        }
        vms.clear();
    }

    public void start(Farm farm, AccessControler accessControler) {
        // clear keeps the composite usable, so calling start again drops the previous network and
        // permission subscriptions instead of stacking them.
        disposables.clear();
        disposables.add(networkHandler.startNetworkStateStream().subscribe(networkOnline::set));

        changeFarm(farm);

        // Only the first logged-in user emission is taken, and the user itself is not used; it
        // just gates the query for system activities of the ALL visit type in the device locale.
        disposables.add(userRepository.getUserLoggedIn().firstOrError()
                .flatMapPublisher(user -> visitReportRepository.getSystemActivityByLang(LocaleUtils.getFormattedLocal(),
                        VisitReport.VisitType.ALL.getCode()))
                .subscribe(systemActivity ->
                    canStartVisit.set(systemActivity.size() > 0 && accessControler.getVisitReportPermissionLevel() == 2),
                Timber::e));
    }

    public void changeFarm(Farm farm) {
        this.farm.onNext(farm);
    }

    public Flowable<List<DisplayableItem<VisitReport>>> getVisitReports() {
        // LATEST keeps only the newest farm if downstream lags, and switchMap drops the previous
        // farm's query, so a slow result from an old farm never reaches the list; wrapping runs on
        // the main thread after observeOn.
        return farm.toFlowable(BackpressureStrategy.LATEST)
                .switchMap(farm -> visitReportRepository.getFarmVisits(farm.getFarmId()))
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::wrapInDisplayableItems);
    }

    private List<DisplayableItem<VisitReport>> wrapInDisplayableItems(List<VisitReport> visitReports) {
        // Runs synchronously, so blockingGet returns at once: copies the list out of Realm and
        // tags each report with view type 0, the only type the fragment registers; an empty list
        // gives an empty list.
        return Observable.just(visitReports)
                .map(RealmUtils::copyFromRealm) // detach the reports from Realm
        .flatMapIterable(t -> t)
                .map(visitReport -> DisplayableItem.toDisplayableItem(visitReport, 0))
                .toList().blockingGet();
    }

    @Override
    public VisitItemViewModel createVisitItemViewModel(int position) {
        // When a position is bound again, the view model cached there is cleared before a fresh
        // one from the factory takes its place, so only one stays alive per position.
        VisitItemViewModel visitItemViewModel = vms.get(position);
        if (visitItemViewModel != null) {
            visitItemViewModel.onCleared();
        }
        visitItemViewModel = factory.create();
        vms.put(position, visitItemViewModel);
        return visitItemViewModel;
    }

    public Single<String> startedVisitIdOrEmpty() {
        // Uses the current farm, waiting for one if none was set yet, and emits the started
        // visit's UUID, or an empty string when the found report is not loaded or no longer valid.
        return farm.firstOrError()
                .flatMap(farm -> visitReportRepository.searchForStartedVisit(farm.getFarmId()))
                .map(visitReport -> visitReport.isLoaded() && visitReport.isValid() ? visitReport.getIdUuid() : "");
    }
}

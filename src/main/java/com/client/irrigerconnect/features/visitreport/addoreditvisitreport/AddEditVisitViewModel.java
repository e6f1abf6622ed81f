/*
 * Runs a step-by-step visit report wizard. A visit is either loaded by id or looked up as the
 * already started visit of a farm, and that result decides whether the screen opens at visit-type
 * selection or goes straight to activities. The current step lives in a BehaviorSubject that the
 * view observes, and lastState keeps it so a later route can restore it. Most actions read a
 * working copy of the report, detached from Realm when managed, which only route or
 * visitTypeSelected set: saving the typed comment, adding photos and location, ending or deleting
 * the visit.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport;

import android.location.Location;

import com.client.irrigerconnect.common.util.BindingUtils;
import com.client.irrigerconnect.common.util.RealmUtils;
import com.client.irrigerconnect.common.util.TextUtils;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.features.BaseViewModel;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.VisitSystemActivityPair;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation.AddEditObservationUiModel;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosUiModel;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.VisitPicturePair;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeUiModel;
import com.client.irrigerconnect.model.data.SystemVisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReport;
import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.client.irrigerconnect.model.helper.LocaleUtils;
import com.client.irrigerconnect.model.repositories.FarmRepository;
import com.client.irrigerconnect.model.repositories.UserRepository;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;
import com.client.irrigerconnect.sync.SyncManager;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.net.URI;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class AddEditVisitViewModel extends BaseViewModel {

    /**
     * Replays the latest step to each new subscriber, so a view that subscribes after route has
     * emitted still gets the current step.
     */
    private final BehaviorSubject<State> state = BehaviorSubject.create();

    private final VisitReportRepository visitReportRepository;
    private final FarmRepository farmRepository;
    private final UserRepository userRepository;

    private final VisitTypeUiModel visitTypeUiModel = new VisitTypeUiModel();
    private final AddEditPhotosUiModel photosUiModel = new AddEditPhotosUiModel();
    private final AddEditObservationUiModel observacoesUiModel = new AddEditObservationUiModel();


    private long farmId;
    private String visitId;

    private VisitReport visitReport;
    /**
     * Step last pushed by route, goToNextState or goToPreviousState; route re-emits it when the
     * visit is routed again instead of resetting to ACTIVITY. cancelarOuDeletarVisita emits EXIT
     * without storing it here.
     */
    private State lastState = null;
    /**
     * Set once an existing valid visit is routed; it makes goToPreviousState turn a step back to
     * VISIT_TYPE into EXIT, and it is passed to endVisitReport.
     */
    private boolean isEditMode = false;

    @Inject
    public AddEditVisitViewModel(VisitReportRepository visitReportRepository, FarmRepository farmRepository, UserRepository userRepository) {
        this.visitReportRepository = visitReportRepository;
        this.farmRepository = farmRepository;
        this.userRepository = userRepository;
    }

    public AddEditPhotosUiModel getPhotosUiModel() {
        return photosUiModel;
    }

    public AddEditObservationUiModel getObservacoesUiModel() {
        return observacoesUiModel;
    }

    Observable<State> getStateStream() {
        return state;
    }

    /**
     * An empty visitId makes start search for a visit already started on this farm rather than
     * load one by id.
     */
    public void startWithFarm(long farmId) {
        this.farmId = farmId;
        visitId = "";
        start();
    }

    private void start() {
        if (TextUtils.notEmpty(visitId)) {
            disposable.add(visitReportRepository.getVisitById(visitId).firstOrError().subscribe(this::route, Timber::e));
        } else {
            disposable.add(visitReportRepository.searchForStartedVisit(farmId).subscribe(this::route, Timber::e));
        }

        // Saves the general comment while it is typed. Text is debounced for 350 ms, dropped while
        // no report exists or when it equals the stored description, then written into the report
        // and upserted. switchMapCompletable drops a pending save when newer text arrives.
        disposable.add(BindingUtils.toFlowable(observacoesUiModel.generalComment)//Update description on edit
                .debounce(350, TimeUnit.MILLISECONDS, Schedulers.computation())
                .filter(s -> visitReport != null)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(s -> !TextUtils.equals(s, visitReport.getDescription()))
                .doOnNext(s -> visitReport.setDescription(s))
                .switchMapCompletable(aVoid -> visitReportRepository.upsertVisitReport(visitReport))
                .subscribe(() -> {
                }, Timber::e));
    }

    private void route(VisitReport visitReport) {
        // A loaded, valid report is an existing visit whose type is already chosen, so the wizard
        // resumes at lastState or opens at ACTIVITY. Anything else opens at VISIT_TYPE.
        if (visitReport.isLoaded() && visitReport.isValid() ) {
            setVisitReport(visitReport);
            this.isEditMode = true;
            // Taken from the report because startWithVisit leaves farmId at -1.
            farmId = visitReport.getFarmId();
            if (lastState != null) state.onNext(lastState);
            else {
                state.onNext(State.ACTIVITY);
                lastState = State.ACTIVITY;
            }
        }
        else {
            state.onNext(State.VISIT_TYPE);
            lastState = State.VISIT_TYPE;
        }
        // Runs in both branches; when no visit was found, farmId is still the one given to
        // startWithFarm.
        loadFarm();
    }

    private void setVisitReport(VisitReport visitReport) {
        // Realm refuses writes to a managed object outside a transaction, so edits go to a
        // detached copy and reach storage only through upsertVisitReport.
        if(visitReport.isManaged()){
            this.visitReport = RealmUtils.copyFromRealm(visitReport);
        }else {
            this.visitReport = visitReport;
        }
        // Keeps visitId in step with the report, since getVisitPhotosPair queries photos by it.
        this.visitId = visitReport.getIdUuid();

        // Filling the field also feeds the debounced save stream in start, where the equality
        // filter stops a needless upsert.
        if (this.visitReport != null && TextUtils.notEmpty(this.visitReport.getDescription())){
            observacoesUiModel.generalComment.set(this.visitReport.getDescription());
        }
    }

    private void loadFarm() {
        disposable.add(farmRepository.getFarmById(farmId).subscribe(farm -> visitTypeUiModel.farmName.set(farm.getName()), Timber::e));
    }

    public void startWithVisit(String visitId) {
        this.visitId = visitId;
        farmId = -1;
        start();
    }

    public VisitTypeUiModel getVisitTypeUiModel() {
        return visitTypeUiModel;
    }

    /**
     * Three cases. If the type equals the stored one, the wizard just advances. If it differs, the
     * new type is saved and the visit's recorded activities are deleted before advancing, since
     * the activity catalogue is chosen by type. If no report exists, a visit is started for the
     * logged-in user and kept as the working copy.
     */
    public Completable visitTypeSelected(final VisitReport.VisitType visitType) {
        if(this.visitReport != null){
            if (this.visitReport.getVisitType() == visitType.getCode()){
                return Completable.complete().doOnComplete(this::goToNextState);
            } else {
                this.visitReport.setVisitType(visitType.getCode());
                return visitReportRepository.upsertVisitReport(this.visitReport)
                        .andThen(visitReportRepository.deleteActivitiesOfVisit(this.visitReport.getIdUuid()))
                        .doOnComplete(this::goToNextState);
            }

        } else {
            return userRepository.getUserLoggedIn().firstOrError().flatMap(userLogged ->
                    visitReportRepository.startVisit(farmId, userLogged.getUserId(), userLogged.getUserTyp(), visitType))
                    .doOnSuccess(this::setVisitReport).doOnSuccess(visitReport -> goToNextState()).ignoreElement();
        }
    }

    public State goToNextState() {
        // Reads the current step synchronously from the subject. For example GENERAL_COMMENT
        // becomes PHOTOS, and END_VISIT stays END_VISIT.
        final State state = this.state.firstOrError().map(State::getNext).blockingGet();
        this.state.onNext(state);
        lastState = state;
        return state;
    }

    public Flowable<List<DisplayableItem<VisitSystemActivityPair>>> getSystemActivities() {
        // The catalogue of system activities for the current locale and the report's visit type,
        // queried again each time the logged-in user stream emits.
        Flowable<List<SystemVisitReportActivity>> it = userRepository.getUserLoggedIn().flatMap(userLogged ->
                visitReportRepository.getSystemActivityByLang(LocaleUtils.getFormattedLocal(), visitReport.getVisitType())).map(RealmUtils::copyFromRealm);

        Flowable<List<VisitReportActivity>> itActivity = visitReportRepository.getVisitActivities(visitReport.getIdUuid()).map(RealmUtils::copyFromRealm);

        // Rebuilds the list whenever either the recorded activities or the catalogue changes, and
        // the 50 ms debounce merges bursts of such changes into one list.
        return Flowable.combineLatest(itActivity, it, (a, b) -> wrapSystemActivitiesInDisplayableItems(b, a))
                .debounce(50, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keeps the order of b and pairs each catalogue entry with the first entry of a whose
     * systemActivityId matches, or with null. For example, catalogue ids 3 and 7 with one recorded
     * activity for 7 give a pair for 3 with null and a pair for 7 with that activity.
     */
    private List<DisplayableItem<VisitSystemActivityPair>> wrapSystemActivitiesInDisplayableItems(List<SystemVisitReportActivity> b, List<VisitReportActivity> a) {


        return Observable.just(b).map(RealmUtils::copyFromRealm).flatMapIterable(systemVisitReportActivities -> systemVisitReportActivities).map(systemVisitReportActivity -> {
            for  (VisitReportActivity visitReportActivity : a) {
                if (visitReportActivity.getSystemActivityId() == systemVisitReportActivity.getIdSystemActivity()) {
                   return DisplayableItem.toDisplayableItem(VisitSystemActivityPair.create(visitReport, visitReportActivity, systemVisitReportActivity), 0);
                }
            }
            return DisplayableItem.toDisplayableItem(VisitSystemActivityPair.create(visitReport, null, systemVisitReportActivity), 0);
        }).toList().blockingGet();
    }

    public Flowable<List<DisplayableItem<VisitPicturePair>>> getVisitPhotosPair() {
        return visitReportRepository.getVisitPhotos(visitId).map(RealmUtils::copyFromRealm).map(this::wrapPhotos);
    }

    private List<DisplayableItem<VisitPicturePair>> wrapPhotos(List<VisitReportPhoto> visitReportPhotos) {
        // Photos use view type 1, while activity rows use 0.
        return Observable.fromIterable(visitReportPhotos)
                .map(visitReportPhoto -> DisplayableItem.toDisplayableItem(new VisitPicturePair(visitReport, visitReportPhoto), 1)).toList().blockingGet();
    }

    public State goToPreviousState() {
        final State state = this.state.firstOrError().map(currentState->{
            State previous = currentState.getPrevious();
            // In edit mode the type step cannot be reopened: going back from ACTIVITY yields EXIT
            // instead of VISIT_TYPE. Going back from EXIT stays at EXIT.
            return isEditMode && previous == State.VISIT_TYPE ?  State.EXIT : previous;
        }).blockingGet();
        this.state.onNext(state);
        lastState = state;
        return state;
    }

    /**
     * Needs visitReport to be set, because the photo is linked by the report's id.
     */
    public Completable createPhotos(URI filename) {
        final VisitReportPhoto photo = new VisitReportPhoto();
        photo.setVisitReportId(visitReport.getIdUuid());
        photo.setPhoto(filename.toString());
        return visitReportRepository.upsertPhoto(photo);
    }

    public Completable finalizarVisita() {
        // Without a report there is nothing to end, so it completes without doing anything.
        return visitReport == null ? Completable.complete() : visitReportRepository.endVisitReport(visitReport, isEditMode);
    }

    public boolean createdRemote(){
        // A report counts as created remotely when it has a server id or is no longer marked as
        // not ended.
        return visitReport != null && (visitReport.getVisitReportId() != null || !this.visitReport.isVisitNotEnded());
    }

    public Completable cancelarOuDeletarVisita() {
        Completable completable = visitReport == null ? Completable.complete() : visitReportRepository.deleteVisit(visitReport);
        // Captured before deleteVisit runs, so it reflects the report as it was before deletion.
        boolean hasRemote = visitReport != null && visitReport.getVisitReportId() != null;
        // A sync is requested only for a visit that has a server id. EXIT is emitted after any
        // successful completion, including when there was no report.
        return completable.doOnComplete(()->{
            if (hasRemote)
                SyncManager.requestSync();
            state.onNext(State.EXIT);
        });
    }

    public boolean takeLocation(Location location){
        boolean hasLocation = false;
        if(visitReport != null){
            visitReport.setLatitude(location.getLatitude());
            visitReport.setLongitude(location.getLongitude());
            // True only when a report exists and both coordinates read back as non-null after
            // being set.
            if(visitReport.getLatitude() != null && visitReport.getLongitude() != null){
                hasLocation = true;
            }
        }
        return hasLocation;
    }

    public enum State {
        EXIT, VISIT_TYPE, ACTIVITY, PHOTOS, GENERAL_COMMENT, END_VISIT;

        /**
         * Navigation follows this list rather than the declaration order, so GENERAL_COMMENT comes
         * before PHOTOS.
         */
        static LinkedList<State> stateOrder = new LinkedList<State>() {{
            add(EXIT);
            add(VISIT_TYPE);
            add(ACTIVITY);
            add(GENERAL_COMMENT);
            add(PHOTOS);
            add(END_VISIT);
        }};

        /**
         * Stays at END_VISIT at the end of the list; a step missing from stateOrder throws.
         */
        State getNext() {
            final int i = stateOrder.indexOf(this);
            if (i < 0)
                throw new IllegalStateException("not recognized");
            else if (i == stateOrder.size() - 1)
                return stateOrder.get(i);
            else
                return stateOrder.get(i + 1);
        }

        /**
         * Stays at EXIT at the start of the list, so going back never passes it.
         */
        State getPrevious() {
            final int i = stateOrder.indexOf(this);
            if (i < 0)
                throw new IllegalStateException("Not recognized");
            else if (i == 0)
                return stateOrder.get(i);
            return stateOrder.get(i - 1);
        }
    }
}

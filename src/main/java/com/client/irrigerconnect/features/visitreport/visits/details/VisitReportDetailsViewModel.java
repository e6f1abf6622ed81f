/*
 * Backs the visit report details screen. start(visitId) opens shared, replayed streams for the
 * visit, its activities and its photos, and copies visit fields into the observable
 * VisitDetailsUiModel as they arrive. The same activity and photo streams are also exposed as
 * DisplayableItem lists for the screen's adapters, and the two connectAt overloads build one item
 * view model per bound row. Every stream connection and subscription goes into one
 * CompositeDisposable, which onCleared clears. start must run before getActivities or getPhotos,
 * which otherwise dereference null fields.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.AccessControler;
import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.common.util.BaseResourceProvider;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.RealmUtils;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemViewModel;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemViewModelConnector;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemViewModelFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemViewModel;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemViewModelConnector;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemViewModelFactory;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.data.VisitReport;
import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;
import io.realm.internal.ManagableObject;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class VisitReportDetailsViewModel extends ViewModel implements ActivityItemViewModelConnector, PhotoItemViewModelConnector {

    private final VisitReportRepository visitReportRepository;
    private final BaseResourceProvider resourceProvider;
    private VisitDetailsUiModel uiModel;
    private CompositeDisposable disposable;
    private final ActivityItemViewModelFactory activityItemFactory;
    private final PhotoItemViewModelFactory photoItemFactory;
    private Flowable<List<VisitReportActivity>> activities;
    private Flowable<List<VisitReportPhoto>> photos;
    /**
     * Item view models are keyed by adapter position, and binding the same position again replaces
     * the earlier entry.
     */
    private SparseArray<ActivityItemViewModel> activitiesViewModel;
    private SparseArray<PhotoItemViewModel> photosViewModel;
    private final User user;
    private AccessControler accessControler;
    private final SimpleDateFormat utcDateFormatterWithTime;
    private final SimpleDateFormat utcDateFormatter;

    public VisitReportDetailsViewModel(VisitReportRepository visitReportRepository, BaseResourceProvider resourceProvider, ActivityItemViewModelFactory activityItemViewModelFactory, PhotoItemViewModelFactory photoItemViewModelFactory) {
        this.visitReportRepository = visitReportRepository;
        this.resourceProvider = resourceProvider;
        this.uiModel = new VisitDetailsUiModel();
        this.disposable = new CompositeDisposable();
        this.activityItemFactory = activityItemViewModelFactory;
        this.photoItemFactory = photoItemViewModelFactory;
        this.activitiesViewModel = new SparseArray<>();
        this.photosViewModel = new SparseArray<>();
        UserPreference userPreference;
        // try-with-resources closes the default Realm once the user, the preference and the access
        // controller are built; the formatters below use only the preference object.
        try (Realm realm = Realm.getDefaultInstance()) {
            this.user = UserDAO.getUserFromRealm(realm);
            userPreference = new UserPreference(this.user);
            accessControler = new AccessControler(this.user);
        }
        // The two formatters differ only in the first getDateFormat flag. The timed one also pins
        // Locale.US, while the date-only one uses the other DateUtils overload.
        utcDateFormatterWithTime = DateUtils.getUTCDateFormatter(userPreference.getDateFormat(true, true), Locale.US);
        utcDateFormatter = DateUtils.getUTCDateFormatter(userPreference.getDateFormat(false, true));
    }

    @Override
    protected void onCleared() {
        disposable.clear();
        super.onCleared();
    }

    public VisitDetailsUiModel getUiModel() {
        return uiModel;
    }

    public void start(String visitId) {
        // replay(1).autoConnect(1, ...) connects upstream on the first subscriber, shares that one
        // connection with later subscribers and replays the latest list to them. The connection's
        // disposable goes into the composite, so onCleared stops it.
        activities = visitReportRepository.getVisitActivities(visitId).replay(1).autoConnect(1, disposable::add);
        photos = visitReportRepository.getVisitPhotos(visitId).replay(1).autoConnect(1, disposable::add);
        // Invalid Realm objects are filtered out before replay, so the subscribers below see only
        // a VisitReport whose isValid is true.
        Flowable<VisitReport> visitByIdFlowable = visitReportRepository.getVisitById(visitId).filter(ManagableObject::isValid).replay(1).autoConnect(1, disposable::add);
        disposable.add(visitByIdFlowable.subscribe(visitReport -> {
            uiModel.date.set(utcDateFormatter.format(visitReport.getStartDate()));
            // Visit types other than 1 and 2 leave visitType at whatever value it held before.
            if (visitReport.getVisitType() == 1) {
                uiModel.visitType.set(resourceProvider.getString(R.string.visit_report_type_visit_initial));
            } else if (visitReport.getVisitType() == 2) {
                uiModel.visitType.set(resourceProvider.getString(R.string.visit_report_type_visit_followup));
            }
            uiModel.startDate.set(utcDateFormatterWithTime.format(visitReport.getStartDate()));
            // A visit with no end date shows "--" instead of a formatted time.
            if (visitReport.getEndDate() == null) {
                uiModel.endDate.set("--");
            } else {
                uiModel.endDate.set(utcDateFormatterWithTime.format(visitReport.getEndDate()));
            }
            uiModel.generalComment.set(visitReport.getDescription());
            // commentAvailable is true exactly when the description is null or empty, as
            // TextUtils.isEmpty decides.
            uiModel.commentAvailable.set(TextUtils.isEmpty(visitReport.getDescription()));
        }, Timber::e));

        // Editing is only offered to the report's own author with write permission level 2
        disposable.add(visitByIdFlowable.subscribe(visitReport -> {
            if (visitReport.getUserId() == user.getUserId() && visitReport.getUserType() == user.getUserTypeCode() && accessControler.getVisitReportPermissionLevel() == 2) {
                // Visibility is only ever raised here, and nothing in this class sets it back.
                uiModel.editVisitVisibility.set(View.VISIBLE);
            }
        }, Timber::e));

        disposable.add(activities.map(List::size).subscribe(s -> {
            // The photo flag follows the same rule: the flag is true only for an empty list, so
            // three activities give false.
            uiModel.activityAvailable.set(s == 0);
        }, Timber::e));

        disposable.add(photos.map(List::size).subscribe(s -> {
            uiModel.photoAvailable.set(s == 0);
        }, Timber::e));
    }

    @Override
    public ActivityItemViewModel connectAt(int position, VisitReportActivity item) {
        // This overload is chosen by item type and serves ActivityItemViewModelConnector; it
        // creates a new item view model on each call.
        ActivityItemViewModel viewModel = activityItemFactory.create(item);
        activitiesViewModel.put(position, viewModel);
        return viewModel;
    }

    public Flowable<List<DisplayableItem<VisitReportActivity>>> getActivities() {
        return activities.map(this::wrapActivities);
    }

    private List<DisplayableItem<VisitReportActivity>> wrapActivities(List<VisitReportActivity> activities) {
        // Runs synchronously. Observable.just emits the one list, RealmUtils.copyFromRealm
        // transforms it, and each element is wrapped with view type 0. blockingGet then returns at
        // once on the thread the activities stream emits on, and an empty list yields an empty
        // result.
        return Observable.just(activities).map(RealmUtils::copyFromRealm)
                .flatMapIterable(arg -> arg)
                .map(arg -> DisplayableItem.toDisplayableItem(arg, 0)).toList().blockingGet();
    }

    @Override
    public PhotoItemViewModel connectAt(int position, VisitReportPhoto item) {
        PhotoItemViewModel viewModel = photoItemFactory.create(item);
        photosViewModel.put(position, viewModel);
        return viewModel;
    }

    public Flowable<List<DisplayableItem<VisitReportPhoto>>> getPhotos() {
        return photos.map(this::wrapPhotos);
    }

    private List<DisplayableItem<VisitReportPhoto>> wrapPhotos(List<VisitReportPhoto> photos) {
        // Same pipeline as wrapActivities but tagged 1, so a list of two photos becomes two
        // DisplayableItems with type 1.
        return Observable.just(photos).map(RealmUtils::copyFromRealm)
                .flatMapIterable(arg -> arg)
                .map(arg -> DisplayableItem.toDisplayableItem(arg, 1)).toList().blockingGet();
    }
}

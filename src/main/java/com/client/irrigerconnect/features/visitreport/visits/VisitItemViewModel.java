package com.client.irrigerconnect.features.visitreport.visits;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.common.util.BaseResourceProvider;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.TextUtils;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.data.VisitReport;
import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * View model for one visit row. It fills VisitItemUiModel from a VisitReport and from the report's
 * activities and photos. The subscriptions it opens stay live until the next start or onCleared.
 */
public class VisitItemViewModel extends ViewModel {

  private final VisitReportRepository visitReportRepository;
  private final BaseResourceProvider resourceProvider;
  private final CompositeDisposable disposables;
  private final VisitItemUiModel uiModel;

  public VisitItemViewModel(VisitReportRepository visitReportRepository,
      BaseResourceProvider resourceProvider) {
    this.visitReportRepository = visitReportRepository;
    this.resourceProvider = resourceProvider;
    this.uiModel = new VisitItemUiModel();
    disposables = new CompositeDisposable();
  }

  /**
   * This must be called once per bind. Each call releases the previous call's subscriptions and
   * adds three new ones to the same container, which onCleared also releases.
   */
  public void start(VisitReport visitReport) {
    disposables.clear();
    Flowable<List<VisitReportPhoto>> visitPhotos;

    // shared by the photo count and the upload status subscriptions
    visitPhotos = visitReportRepository.getVisitPhotos(visitReport.getIdUuid())
        .replay(1)
        .autoConnect();

    UserPreference userPreference;

    // The Realm instance closes when this block exits, so only the UserPreference built from the
    // user is used afterwards.
    try (Realm realm = Realm.getDefaultInstance()){

      User user = UserDAO.getUserFromRealm(realm);

      userPreference = new UserPreference(user);
    }

    // The start date is printed in UTC, in the user's chosen pattern, with US locale symbols.
    DateFormat format =
        DateUtils.getUTCDateFormatter(
            userPreference.getDateFormat(true, true),
            Locale.US
        );

    uiModel.startDate.set(format.format(visitReport.getStartDate()));

    // Type 1 is an initial visit and type 2 is a follow-up. Any other value leaves visitType as it
    // was.
    if (visitReport.getVisitType() == 1) {
      uiModel.visitType.set(resourceProvider.getString(
          R.string.visit_report_type_visit_initial
      ));
    }else if(visitReport.getVisitType() == 2){
      uiModel.visitType.set(resourceProvider.getString(
          R.string.visit_report_type_visit_followup
      ));
    }

    disposables.add(visitReportRepository.getVisitActivities(visitReport.getIdUuid())
        .map(List::size)
        .subscribe(
            size -> uiModel.activitiesSize.set("" + size), Timber::e
        ));

    disposables.add(visitPhotos
        .map(List::size)
        .subscribe
            (
                size -> uiModel.photosSize.set("" + size), Timber::e
            )
    );

    disposables.add(visitPhotos
        .map(this::photoPendingAvailable)
        .subscribe
            (
                available -> {

                  // The not-sent icon shows while at least one photo is pending. Otherwise the
                  // sent icon shows.
                  if (available) {
                    uiModel.drawableStatusPhotoUploading.set(R.drawable.ic_photo_not_sent);
                  }else{
                    uiModel.drawableStatusPhotoUploading.set(R.drawable.ic_photo_sent);
                  }
                }, Timber::e
            ));

  }

  // a photo is pending when it needs uploading and is not yet a remote http(s) uri
  boolean photoPendingAvailable(List<VisitReportPhoto> photoList) {

    // An empty list yields false, so a visit with no photos shows the sent icon.
    for (VisitReportPhoto photo : photoList) {

      if (photo.isUploadNeeded()) {
        String scheme = Uri.parse(photo.getPhoto()).getScheme();

        // A substring match on "http" covers both "http" and "https" schemes.
        if (!TextUtils.contains(scheme, "http")) {
          return true;
        }
      }
    }

    return false;
  }

  @Override public void onCleared() {
    super.onCleared();
    // clear() disposes every subscription, and the container can still take new ones.
    disposables.clear();
  }

  public VisitItemUiModel getUiModel() {
    return uiModel;
  }
}

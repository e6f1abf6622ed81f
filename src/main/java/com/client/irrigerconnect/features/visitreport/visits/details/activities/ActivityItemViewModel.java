/*
 * Fills the UI model for one visit-report activity row. The description is copied straight from
 * the activity. The display name is looked up asynchronously in the repository by system activity
 * id and the current locale. Values appear only after start() is called.
 */
package com.client.irrigerconnect.features.visitreport.visits.details.activities;

import com.client.irrigerconnect.common.util.TextUtils;
import com.client.irrigerconnect.model.data.SystemVisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.helper.LocaleUtils;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class ActivityItemViewModel {

    private final VisitReportActivity activity;
    private final ActivityItemUiModel uiModel;
    /**
     * Collects the subscription made in start().
     */
    private final CompositeDisposable disposable;
    private final VisitReportRepository visitReportRepository;


    public ActivityItemViewModel(VisitReportActivity visitReportActivity, VisitReportRepository visitReportRepository  ) {
        this.activity = visitReportActivity;
        this.visitReportRepository = visitReportRepository;
        this.uiModel = new ActivityItemUiModel();
        this.disposable = new CompositeDisposable();
    }

    public ActivityItemUiModel getUiModel() {
        return uiModel;
    }

    public void start() {

        uiModel.description.set(activity.getDescription());
        // False for a null or empty description, so the layout can hide that area.
        uiModel.descriptionAvailable.set(TextUtils.notEmpty(activity.getDescription()));

        // The name is set only when the returned record reports isValid(); otherwise it keeps its
        // current value, and errors are only logged.
        disposable.add(
                visitReportRepository.getSystemVisitActivityById(
                        activity.getSystemActivityId(),
                        LocaleUtils.getFormattedLocal())

                        .subscribe((SystemVisitReportActivity systemVisitReportActivity) -> {
                            if (systemVisitReportActivity.isValid()){
                                uiModel.name.set(systemVisitReportActivity.getName());
                            }
                        }, Timber::e));

    }


}

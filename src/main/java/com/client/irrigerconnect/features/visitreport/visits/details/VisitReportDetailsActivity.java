/*
 * Screen that shows one visit report. It reads the visit id from its launch intent, binds the
 * layout to the view model's UI model, starts the view model's streams for that id, then feeds the
 * activity and photo lists into two injected adapters. The order in bindViewModel matters, because
 * the list streams exist only after viewModel.start has run. The edit button reopens the same
 * visit in AddEditVisitActivity, and the back button just finishes the screen.
 */
package com.client.irrigerconnect.features.visitreport.visits.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.common.util.TextUtils;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.databinding.ActivityVisitDetailsBinding;
import com.client.irrigerconnect.features.BaseActivity;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity;
import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReportPhoto;

import javax.inject.Inject;

import timber.log.Timber;

public class VisitReportDetailsActivity extends BaseActivity implements Injectable {
    private static final String KEY_VISIT_ID_String = "id_visit";
    @Inject
    ViewModelFactory factory;
    private VisitReportDetailsViewModel viewModel;
    private ActivityVisitDetailsBinding binding;

    @Inject
    RecyclerViewAdapter<VisitReportActivity> activityAdapter;
    @Inject
    RecyclerViewAdapter<VisitReportPhoto> photoRecyclerViewAdapter;

    /**
     * The id is passed in the intent under KEY_VISIT_ID_String, where bindViewModel reads it back.
     */
    public static void start(Context context, String visitId) {
        Intent intent = new Intent(context, VisitReportDetailsActivity.class);
        intent.putExtra(KEY_VISIT_ID_String, visitId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visit_details);
        viewModel = ViewModelProviders.of(this, factory).get(VisitReportDetailsViewModel.class);
        binding.ivVisitReportDetailsBack.setOnClickListener(v -> {
            finish();
        });
        bindViewModel();
    }

    private void bindViewModel() {
        String visitId = getIntent().getStringExtra(KEY_VISIT_ID_String);
        // A null or empty id crashes the screen with a RuntimeException rather than showing an
        // empty report.
        if (TextUtils.isEmpty(visitId)) {
            throw new RuntimeException("ID Missing");
        }
        // The model is bound before start, so the layout observes the fields as the subscriptions
        // in start fill them.
        binding.setModel(viewModel.getUiModel());
        viewModel.start(visitId);
        // This must follow start, because getActivities and getPhotos map over streams that start
        // creates.
        setupRecyclerViews();
        binding.ivVisitReportDetailsEdit.setOnClickListener(v -> {
            AddEditVisitActivity.startEditVisit(this, visitId);
        });
    }

    private void setupRecyclerViews() {
        binding.rvVisitReportDetailsDoneActivities.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVisitReportDetailsDoneActivities.setAdapter(activityAdapter);
        binding.rvVisitReportDetailsDoneActivities.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Each emitted list replaces the adapter contents, errors are only logged, and the
        // subscription is added to ds.
        ds.add(viewModel.getActivities().subscribe(activityAdapter::update, Timber::e));

        binding.rvVisitReportDetailsPhotos.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVisitReportDetailsPhotos.setAdapter(photoRecyclerViewAdapter);
        binding.rvVisitReportDetailsPhotos.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ds.add(viewModel.getPhotos().subscribe(photoRecyclerViewAdapter::update, Timber::e));
    }
}

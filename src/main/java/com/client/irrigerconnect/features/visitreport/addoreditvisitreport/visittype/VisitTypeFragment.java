/*
 * Shows the choice between an initial and a follow-up visit in the add/edit visit-report flow.
 * Tapping either the text or the icon of an option sends that visit type to AddEditVisitViewModel.
 * That view model is scoped to the host activity, so the other screens of the flow share it.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.databinding.FragmentVisitReportAddEditVisitTypeBinding;
import com.client.irrigerconnect.features.BaseFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitViewModel;
import com.client.irrigerconnect.model.data.VisitReport;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

public class VisitTypeFragment extends BaseFragment implements Injectable {
    @Inject
    ViewModelFactory factory;

    private FragmentVisitReportAddEditVisitTypeBinding binding;
    private AddEditVisitViewModel viewModel;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static VisitTypeFragment newInstance() {
        Bundle args = new Bundle();

        VisitTypeFragment fragment = new VisitTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentVisitReportAddEditVisitTypeBinding.inflate(inflater, container, false);

        // Text and icon clicks are merged so both act as one button. switchMapCompletable disposes
        // the previous selection's completable if a new click comes before it finishes. The lambda
        // reads viewModel at click time, after onActivityCreated has set it.
        disposables.add(Observable
                .merge(RxView.clicks(binding.tvVisitAddVisitReportTypeInitial), RxView.clicks(binding.ivVisitAddVisitReportTypeInitial))
                .switchMapCompletable(__ -> viewModel.visitTypeSelected(VisitReport.VisitType.INITIAL))
                .subscribe(() -> {

                }, Timber::e));

        disposables.add(Observable
                .merge(RxView.clicks(binding.ivVisitAddVisitReportTypeFollowup), RxView.clicks(binding.tvVisitAddVisitReportTypeFollowup))
                .switchMapCompletable(__ -> viewModel.visitTypeSelected(VisitReport.VisitType.FOLLOWUP))
                .subscribe(() -> {

                }, Timber::e));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Using requireActivity as the owner returns the activity's instance rather than one per
        // fragment.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(AddEditVisitViewModel.class);

        bind();
    }

    private void bind() {
        binding.setModel(viewModel.getVisitTypeUiModel());
    }
}

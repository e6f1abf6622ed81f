/*
 * Edits the free-text description of one visit-report activity in an alert dialog whose layout is
 * bound to a SystemActivityItemViewModel's UI model, and saves it through that view model when OK
 * is pressed. setViewModel has to be called before the fragment is shown. onCreateDialog only
 * inflates the layout and builds the dialog. onActivityCreated, which the framework runs
 * afterwards, binds the view model's UI model into that layout.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.databinding.AlertVisitReportActivityDescriptionBinding;
import com.client.irrigerconnect.features.BaseDialogFragment;

import timber.log.Timber;

public class ActivityDescriptionDialogFragment extends BaseDialogFragment implements Injectable {
	private SystemActivityItemViewModel viewModel;
	private AlertVisitReportActivityDescriptionBinding binding;

	public static ActivityDescriptionDialogFragment newInstance() {
		Bundle args = new Bundle();
		ActivityDescriptionDialogFragment fragment = new ActivityDescriptionDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void setViewModel(SystemActivityItemViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		LayoutInflater inflater = LayoutInflater.from(requireContext());
		// No parent is passed because the builder's setView hosts the root view.
		binding = AlertVisitReportActivityDescriptionBinding.inflate(inflater, null, false);
		// On OK the save Completable from onConfirmDescClicked is subscribed and kept in
		// disposables; completion dismisses the dialog and a failure is logged rather than shown.
		return new AlertDialog.Builder(requireActivity())
				.setView(binding.getRoot())
				.setTitle(R.string.visit_report_observations)
				.setPositiveButton(android.R.string.ok,
						(dialog, which) -> disposables.add(viewModel.onConfirmDescClicked()
								.subscribe(dialog::dismiss, Timber::e))
				).create();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateDialog, so binding is already inflated here; viewModel is
		// dereferenced, so a missing setViewModel call fails with a NullPointerException.
		bindViewModel();
	}

	private void bindViewModel() {
		binding.setModel(viewModel.getUiModel());
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}

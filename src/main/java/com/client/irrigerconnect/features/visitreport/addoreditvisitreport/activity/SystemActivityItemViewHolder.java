/*
 * Renders one system activity row of the visit report activity list and wires its controls to a
 * SystemActivityItemViewModel. SystemActivityViewHolderFactory inflates the row and creates the
 * holder. SystemActivityViewHolderBinder then asks SystemActivityItemViewModelFactory for a view
 * model for each VisitSystemActivityPair and binds it. Binding starts the view model, routes
 * checkbox and name taps to it, opens the description dialog from the icon, and listens for delete
 * requests so it can show a confirmation dialog. unbind dismisses a visible description dialog and
 * stops the view model, so each bind pairs with one unbind.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.widget.recyclerview.BaseBindingViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.BaseViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.databinding.AdapterRvVisitReportAddeditvisitSystemactivityRowBinding;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.ConfirmationDialogFragment;

import timber.log.Timber;

public class SystemActivityItemViewHolder extends BaseBindingViewHolder {
	private final AdapterRvVisitReportAddeditvisitSystemactivityRowBinding binding;
	private final FragmentManager fm;
	/**
	 * The last description dialog opened from this row, kept so that unbind can close it.
	 */
	private ActivityDescriptionDialogFragment descriptionAlert;
	private SystemActivityItemViewModel viewModel;

	public SystemActivityItemViewHolder(AdapterRvVisitReportAddeditvisitSystemactivityRowBinding binding, FragmentManager fm) {
		super(binding.getRoot());

		this.binding = binding;
		this.fm = fm;
	}


	private void bind(SystemActivityItemViewModel viewModel) {
		this.viewModel = viewModel;
		SystemActivityItemUiModel uiModel = viewModel.getUiModel();
		binding.setModel(uiModel);
		// Started only after the UI model is bound, so its initial values reach the row layout.
		viewModel.start();

		binding.cbAddEditVisitReportSystemActivitySelected.setOnClickListener(v -> viewModel.activityChecked());
		// A tap on the name simulates a checkbox click, following the same path through
		// activityChecked.
		binding.tvAddEditVisitReportSystemActivityName.setOnClickListener(v -> binding.cbAddEditVisitReportSystemActivitySelected.performClick());
		binding.ivAddEditVisitReportSystemActivityDescription.setOnClickListener(v -> addDescription());

		// Fires when the user unticks an activity that still has a description; the subscription
		// is kept in disposables with the row's other subscriptions.
		disposables.add(viewModel.getDeleteActivityPublisherStream()
				.subscribe(activity_position -> {
					ConfirmationDialogFragment fragment = ConfirmationDialogFragment
							.newInstance(R.string.visit_report_delete_activity_title,
							R.string.visit_report_delete_activity_description);
					fragment.setListener(new ConfirmationDialogFragment.PositiveListener() {
						@Override
						public void onPositiveClick() {
							// On confirmation the activity is deleted and a long toast reports
							// success; errors are logged.
							disposables.add(viewModel.confirmDeleteActivity().subscribe(
									() -> Toast.makeText(binding.getRoot().getContext(), R.string.visit_report_successfully_deleted,
											Toast.LENGTH_LONG).show(),
									Timber::e));
						}
					});
					// The tag includes the adapter position, so each row's confirmation dialog is
					// distinct in the fragment manager.
					fragment.show(fm, "confirma_delecao_" + getAdapterPosition());

				}, Timber::e));
	}

	private void addDescription() {
		// Keyed by adapter position, for example "desc 3" for the fourth row, so a dialog already
		// open for the same row is removed in the same transaction before the new one is shown.
		String tag = "desc " + getAdapterPosition();
		FragmentTransaction ft = fm.beginTransaction();
		Fragment prev = fm.findFragmentByTag(tag);
		if (prev != null) {
			ft.remove(prev);
		}
		// Adding the transaction to the back stack lets Back pop the dialog.
		ft.addToBackStack(null);
		descriptionAlert = ActivityDescriptionDialogFragment.newInstance();
		descriptionAlert.setViewModel(viewModel);
		descriptionAlert.show(ft, tag);
	}

	@Override
	public void unbind() {
		super.unbind();
		if (descriptionAlert != null && descriptionAlert.isVisible()) {
			descriptionAlert.dismissAllowingStateLoss();
		}
		// bind must have run first, otherwise viewModel is null here.
		viewModel.stop();
	}

	public static class SystemActivityViewHolderFactory extends ViewHolderFactory {
		private final LayoutInflater inflater;
		private final FragmentManager fragmentManager;

		protected SystemActivityViewHolderFactory(Context context, FragmentManager fragmentManager) {
			super(context);
			inflater = LayoutInflater.from(context);
			this.fragmentManager = fragmentManager;
		}

		@Override
		public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
			AdapterRvVisitReportAddeditvisitSystemactivityRowBinding binding = AdapterRvVisitReportAddeditvisitSystemactivityRowBinding.inflate(inflater, viewGroup, false);
			// Each holder gets the fragment manager it needs for showing its dialogs.
			return new SystemActivityItemViewHolder(binding, fragmentManager);
		}
	}


	public static class SystemActivityViewHolderBinder implements ViewHolderBinder<VisitSystemActivityPair> {
		private final SystemActivityItemViewModelFactory factory;

		public SystemActivityViewHolderBinder(SystemActivityItemViewModelFactory factory) {

			this.factory = factory;
		}

		@Override
		public void bind(RecyclerView.ViewHolder holder, DisplayableItem<VisitSystemActivityPair> item) {

			// Only holders created by SystemActivityViewHolderFactory may reach this binder, or
			// the cast throws; a fresh view model is created on every bind.
			VisitSystemActivityPair model = item.model();
			((SystemActivityItemViewHolder) holder)
					.bind(factory.create(model));
		}
	}
}

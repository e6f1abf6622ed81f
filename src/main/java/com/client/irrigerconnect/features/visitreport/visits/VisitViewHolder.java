/*
 * Shows one VisitReport as a RecyclerView row whose layout binds to a VisitItemViewModel's ui
 * model. VisitViewHolderFactory inflates the row layout and wraps the binding in a
 * VisitViewHolder. VisitViewHolderBinder then asks a VisitViewModelFactory for a view model keyed
 * by the holder's adapter position and hands it, with the report, to the private bind. That bind
 * sets the binding's model, calls start to fill it, and makes a click on the row open the details
 * screen for the report's uuid.
 */
package com.client.irrigerconnect.features.visitreport.visits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.widget.recyclerview.BaseBindingViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.BaseViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.databinding.AdapterRvVisitReportVisitsBinding;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitReportDetailsActivity;
import com.client.irrigerconnect.model.data.VisitReport;

import timber.log.Timber;

public class VisitViewHolder extends BaseBindingViewHolder {

  private final AdapterRvVisitReportVisitsBinding binding;

  private Context context;

  public VisitViewHolder(AdapterRvVisitReportVisitsBinding binding) {
    super(binding.getRoot());
    context = binding.getRoot().getContext();
    this.binding = binding;
  }

  /**
   * Sets the binding's model before start fills it, so the dates, counts and status drawable that
   * start writes go into the model this row displays.
   */
  private void bind(VisitItemViewModel visitItemViewModel, VisitReport model) {
    binding.setModel(visitItemViewModel.getUiModel());

    visitItemViewModel.start(model);

    // The lambda captures the report from this call, so each rebind replaces the listener and a
    // click always opens the report bound last.
    binding.getRoot().setOnClickListener(view ->
        VisitReportDetailsActivity.start(context, model.getIdUuid())
    );
  }

  /**
   * Only defers to the base class; the subscriptions opened by start are released by the view
   * model's next start or by its onCleared, not here.
   */
  @Override public void unbind() {
    super.unbind();
  }

  public static class VisitViewHolderFactory extends ViewHolderFactory {

    private final LayoutInflater layoutInflater;

    public VisitViewHolderFactory(Context context) {
      super(context);
      layoutInflater = LayoutInflater.from(context);
    }

    @Override public BaseViewHolder createViewHolder(ViewGroup parent) {
      // Passes false for attaching to the parent, because RecyclerView adds the row view itself
      // once the holder is created.
      AdapterRvVisitReportVisitsBinding binding =
          DataBindingUtil.inflate(
              layoutInflater,
              R.layout.adapter_rv_visit_report_visits,
              parent,
              false
          );

      return new VisitViewHolder(binding);
    }
  }

  public static class VisitViewHolderBinder implements ViewHolderBinder<VisitReport> {

    private final VisitViewModelFactory viewModelFactory;

    public VisitViewHolderBinder(VisitViewModelFactory viewModelFactory) {
      this.viewModelFactory = viewModelFactory;
    }

    @Override public void bind(RecyclerView.ViewHolder viewHolder, DisplayableItem<VisitReport> item) {

      Timber.d("bind() called with: viewHolder = [" + viewHolder + "], item = [" + item + "]");

      VisitViewHolder visitViewHolder = (VisitViewHolder) viewHolder;

      // Keys the view model on the holder's adapter position, so what the factory returns for a
      // position it has seen before decides whether a recycled row gets a fresh or a shared view
      // model.
      VisitItemViewModel visitItemViewModel =
          viewModelFactory.createVisitItemViewModel(viewHolder.getAdapterPosition());

      visitViewHolder.bind(visitItemViewModel, item.model());
    }
  }
}

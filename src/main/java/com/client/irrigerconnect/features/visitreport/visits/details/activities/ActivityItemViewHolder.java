/*
 * Shows one visit-report activity row in a RecyclerView and lets a tap on the row expand or
 * collapse its details section. The factory inflates the row binding and wraps it in a holder. The
 * binder asks the connector for a view model at the holder's adapter position and passes it to the
 * holder's private bind. That bind sets the UI model, starts the view model and installs the click
 * toggle. The details view is inflated from a ViewStub at most once per holder, and its root is
 * kept in cl so that later binds can reuse it.
 */
package com.client.irrigerconnect.features.visitreport.visits.details.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.common.widget.recyclerview.BaseBindingViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.BaseViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.databinding.AdapterRvVisitReportDetailActivityBinding;
import com.client.irrigerconnect.databinding.AdapterRvVisitReportDetailActivityDetailsBinding;
import com.client.irrigerconnect.model.data.VisitReportActivity;

public class ActivityItemViewHolder extends BaseBindingViewHolder {

    private final AdapterRvVisitReportDetailActivityBinding binding;
    /**
     * Records whether the stub has already been inflated for this holder; it is set once and never
     * cleared, so a recycled holder reuses cl instead of inflating again.
     */
    private boolean isDetailsVisible = false;
    /**
     * Whether the details section is shown; it flips on every click and is reset to collapsed on
     * each bind.
     */
    private boolean descVisible = false;
    /**
     * Root of the inflated details layout; it stays null until the first click inflates the stub.
     */
    ConstraintLayout cl;

    public ActivityItemViewHolder(AdapterRvVisitReportDetailActivityBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Call order matters: the model is set first, then filled by start(), so the bound layout
     * observes each field update.
     */
    private void bind(ActivityItemViewModel viewModel) {
        binding.setModel(viewModel.getUiModel());

        // A recycled holder starts collapsed and shows this item's description.
        descVisible = false;
        if (cl != null) {
            cl.setVisibility(View.GONE);
            // Returns the details binding created when the stub was inflated; a null result means
            // no binding is attached to that view.
            AdapterRvVisitReportDetailActivityDetailsBinding details = DataBindingUtil.getBinding(cl);
            if (details != null) {
                details.setModel(viewModel.getUiModel());
            }
        }

        viewModel.start();

        binding.getRoot().setOnClickListener(v -> {

            descVisible = !descVisible;

            // The details layout is inflated lazily on the first click
            ViewStub viewStub = binding.vsVisitDetailsActivityDescription.getViewStub();
            if (!isDetailsVisible) {
                isDetailsVisible = true;
                // The listener is registered before inflate() so that cl is already assigned when
                // the visibility is set below. For example, on the first click descVisible goes
                // from false to true, the stub inflates and cl becomes VISIBLE. On the second
                // click it goes back to false, inflation is skipped and cl becomes GONE.
                viewStub.setOnInflateListener((stub, inflated) -> {
                    AdapterRvVisitReportDetailActivityDetailsBinding bindings = DataBindingUtil.bind(inflated);
                    bindings.setModel(viewModel.getUiModel());
                    cl =(ConstraintLayout) inflated;
                });
                viewStub.inflate();
            }
            cl.setVisibility(descVisible ? View.VISIBLE : View.GONE);

        });

        // Applies the new model right away rather than on the next frame, so a recycled row does
        // not briefly show the previous item.
        binding.executePendingBindings();

    }

    public static class ActivityItemViewHolderBinder implements ViewHolderBinder<VisitReportActivity> {
        private final ActivityItemViewModelConnector connector;

        public ActivityItemViewHolderBinder (ActivityItemViewModelConnector connector) {
            this.connector = connector;
        }

        @Override
        public void bind(RecyclerView.ViewHolder holder, DisplayableItem<VisitReportActivity> diffItem) {
            ActivityItemViewHolder activityItemViewHolder = (ActivityItemViewHolder) holder;
            // The connector turns the current adapter position and the activity into the view
            // model for this row.
            activityItemViewHolder.bind(connector.connectAt(holder.getAdapterPosition(), diffItem.model()));
        }
    }

    public static class ActivityItemViewHolderFactory extends ViewHolderFactory {

        private LayoutInflater inflater;

        public ActivityItemViewHolderFactory(Context context) {
            super(context);
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the item view itself.
            AdapterRvVisitReportDetailActivityBinding binding = AdapterRvVisitReportDetailActivityBinding.inflate(inflater, parent, false);
            return new ActivityItemViewHolder(binding);
        }
    }
}

/*
 * Photo row of the details screen. The factory inflates its binding. The binder gets the row's
 * view model from the connector by adapter position and hands it to the private bind, which sets
 * the model, starts the view model and flushes the binding.
 */
package com.client.irrigerconnect.features.visitreport.visits.details.photos;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.common.widget.recyclerview.BaseBindingViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.BaseViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.databinding.AdapterRvVisitReportDetailPhotoBinding;
import com.client.irrigerconnect.model.data.VisitReportPhoto;

/**
 * Row for one photo of the visit details: the photo, its field, description and upload state.
 */
public class PhotoItemViewHolder extends BaseBindingViewHolder {

    private final AdapterRvVisitReportDetailPhotoBinding binding;

    public PhotoItemViewHolder(AdapterRvVisitReportDetailPhotoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * executePendingBindings applies the new model at once instead of on the next frame, so a
     * recycled row does not keep showing its previous photo while scrolling.
     */
    private void bind(PhotoItemViewModel viewModel) {
        binding.setModel(viewModel.getUiModel());
        viewModel.start();
        binding.executePendingBindings();
    }

    public static class PhotoItemViewHolderBinder implements ViewHolderBinder<VisitReportPhoto> {
        private final PhotoItemViewModelConnector connector;

        public PhotoItemViewHolderBinder(PhotoItemViewModelConnector connector) {
            this.connector = connector;
        }

        /**
         * The cast expects a holder made by PhotoItemViewHolderFactory; any other holder type
         * throws ClassCastException. getAdapterPosition can be RecyclerView.NO_POSITION (-1) while
         * a layout is pending, and that value reaches the connector unchanged.
         */
        @Override
        public void bind(RecyclerView.ViewHolder holder, DisplayableItem<VisitReportPhoto> item) {
            ((PhotoItemViewHolder) holder).bind(connector.connectAt(holder.getAdapterPosition(), item.model()));
        }
    }

    public static class PhotoItemViewHolderFactory extends ViewHolderFactory {

        public PhotoItemViewHolderFactory(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            return new PhotoItemViewHolder(AdapterRvVisitReportDetailPhotoBinding.inflate(inflater, parent, false));
        }
    }
}

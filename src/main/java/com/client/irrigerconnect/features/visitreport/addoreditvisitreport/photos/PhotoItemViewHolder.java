/*
 * Row view holder for one visit photo. A binder builds a PhotoItemViewModel for each
 * VisitPicturePair and binds it, which sets the row's data-binding model, starts the view model
 * and wires the delete, comment and equipment buttons. Delete goes through a
 * ConfirmationDialogFragment shown on the FragmentManager that the nested factory passes in, and
 * only a positive answer calls deletePhoto. Comment and equipment both open EditPhotoActivity for
 * the same photo and farm. unbind stops only the latest bound view model, so each bind should be
 * followed by one unbind before the next.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.widget.recyclerview.BaseBindingViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.BaseViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.databinding.AdapterRvVisitReportAddeditvisitPhotoRowBinding;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.ConfirmationDialogFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoActivity;

import timber.log.Timber;

public class PhotoItemViewHolder extends BaseBindingViewHolder{
    private final AdapterRvVisitReportAddeditvisitPhotoRowBinding binding;
    private final FragmentManager fm;
    /**
     * Replaced on every bind. unbind and editVisitPhoto read it, so both need bind to have run
     * first, or they fail with a NullPointerException.
     */
    private PhotoItemViewModel viewModel;

    public PhotoItemViewHolder(@NonNull final AdapterRvVisitReportAddeditvisitPhotoRowBinding binding,
                               final FragmentManager fm) {
        super(binding.getRoot());
        this.binding = binding;
        this.fm = fm;
    }

    private void bind(PhotoItemViewModel viewModel) {
        this.viewModel = viewModel;

        PhotoItemUiModel uiModel = viewModel.getUiModel();

        binding.setModel(uiModel);

        // Started on every bind and stopped again in unbind.
        viewModel.start();

        // A new listener is created on each bind and captures that bind's view model parameter, so
        // the dialog deletes the photo that was bound when the listener was made.
        ConfirmationDialogFragment.Listener listener = new ConfirmationDialogFragment.Listener() {
            @Override
            public void onPositiveClick() {
                // The deletion is tracked in the disposables inherited from the base holder. On
                // success a long toast confirms the delete, while an error is only logged.
                disposables.add(viewModel.deletePhoto().subscribe(
                        () -> {
                            Toast.makeText(binding.getRoot().getContext(),
                                    R.string.visit_report_successfully_deleted,
                                    Toast.LENGTH_LONG).show();
                        },
                        Timber::e));
            }

            @Override
            public void onNegativeClick() {
                // No-op
            }
        };

        binding.ivVisitPhotoDelete.setOnClickListener((View view) -> {
            ConfirmationDialogFragment dialog =
                    ConfirmationDialogFragment.newInstance(
                            R.string.visit_report_delete_activity_title,
                            R.string.visit_report_delete_activity_description);
            dialog.setListener(listener);
            // The tag includes the adapter position at click time, so the fourth row gives
            // "delete_photo_3". During a removal the position can be NO_POSITION, which gives
            // "delete_photo_-1".
            dialog.show(fm,
                    "delete_photo_" + getAdapterPosition());
        });

        // The comment and equipment icons do the same thing, opening the photo editor.
        binding.ivVisitPhotoComment.setOnClickListener((View view) -> {editVisitPhoto();});
        binding.ivVisitPhotoEquipment.setOnClickListener((View view) -> {editVisitPhoto();});
    }

    private void editVisitPhoto() {

        EditPhotoActivity.start(binding.getRoot().getContext(),
                viewModel.getPhotoId(), viewModel.getFarmId());
    }

    @Override
    public void unbind(){
        super.unbind();
        // The view model is stopped after the base unbind, which pairs with the start in bind.
        viewModel.stop();
    }

    /**
     * Builds photo rows without attaching them to the parent, since RecyclerView attaches them
     * itself. Every holder it creates shares the single FragmentManager given at construction.
     */
    public static class PhotoViewHolderFactory extends ViewHolderFactory {

        private final LayoutInflater inflater;
        private final FragmentManager fragmentManager;

        protected PhotoViewHolderFactory(Context context, FragmentManager fragmentManager) {
            super(context);

            inflater = LayoutInflater.from(context);
            this.fragmentManager = fragmentManager;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            AdapterRvVisitReportAddeditvisitPhotoRowBinding binding =
                    AdapterRvVisitReportAddeditvisitPhotoRowBinding.inflate(inflater, parent, false);

            return new PhotoItemViewHolder(binding, fragmentManager);
        }
    }

    public static class PhotoViewHolderBinder implements ViewHolderBinder<VisitPicturePair>{

        private final PhotoItemViewModelFactory factory;

        public PhotoViewHolderBinder(PhotoItemViewModelFactory factory) {
            this.factory = factory;
        }

        /**
         * The cast assumes this binder is only paired with holders from PhotoViewHolderFactory,
         * and any other holder type throws ClassCastException. Each bind creates a fresh view
         * model from the item's model.
         */
        @Override
        public void bind(RecyclerView.ViewHolder holder, DisplayableItem<VisitPicturePair> item) {
            ((PhotoItemViewHolder)holder).bind(factory.create(item.model()));
        }
    }
}

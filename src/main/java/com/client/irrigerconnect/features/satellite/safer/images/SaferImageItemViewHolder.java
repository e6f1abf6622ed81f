/*
 * Each row's views are looked up once in the constructor. SaferImageFactory inflates the row
 * layout, and SaferImageViewHolderBinder makes a fresh view model on each bind and fills the row.
 * Image, date and cloud coverage are set at once, while the field name arrives later from an Rx
 * stream.
 */
package com.client.irrigerconnect.features.satellite.safer.images;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.widget.recyclerview.BaseBindingViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.BaseViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.model.data.SaferImage;
import com.facebook.drawee.view.SimpleDraweeView;

import timber.log.Timber;

/**
 * Recycler row for one SaferImage: the image, its date, field and cloud coverage.
 */
public class SaferImageItemViewHolder extends BaseBindingViewHolder {

    private final SimpleDraweeView image;
    private final TextView date;
    private final TextView fieldName;
    private final TextView cloudCoverage;

    public SaferImageItemViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.sdv_safer_image);
        date = view.findViewById(R.id.tv_safer_image_date);
        fieldName = view.findViewById(R.id.tv_safer_image_field);
        cloudCoverage = view.findViewById(R.id.tv_safer_image_cloud_coverage);
    }

    private void bind(SaferImageItemViewModel model) {
        image.setImageURI(model.getImageUri());
        date.setText(model.getImageDate());
        cloudCoverage.setText(model.getCloudCoverage());
        // Cleared first so a recycled row never shows the previous image's field name while the
        // new one loads.
        fieldName.setText(null);
        // The subscription is kept in the base holder's disposables; errors are only logged,
        // leaving the field name blank.
        disposables.add(model.getFieldName().subscribe(fieldName::setText, Timber::e));
    }

    public static class SaferImageFactory extends ViewHolderFactory {

        public SaferImageFactory(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the view itself.
            return new SaferImageItemViewHolder(inflater.inflate(R.layout.adapter_rv_safer_image, parent, false));
        }
    }

    public static class SaferImageViewHolderBinder implements ViewHolderBinder<SaferImage> {

        private final SaferImageItemViewModelFactory factory;

        public SaferImageViewHolderBinder(SaferImageItemViewModelFactory factory) {
            this.factory = factory;
        }

        /**
         * The cast assumes the holder came from SaferImageFactory, which the module registers
         * under the same key 0 as this binder.
         */
        @Override
        public void bind(RecyclerView.ViewHolder holder, DisplayableItem<SaferImage> item) {
            ((SaferImageItemViewHolder) holder).bind(factory.create(item.model()));
        }
    }
}

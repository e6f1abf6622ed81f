/*
 * Binds one Nvdi image row in a RecyclerView and lets the user switch the row between four panels:
 * the Nvdi image, the vegetation image, the observation text and a statistics chart.
 * NvdiImageFactory inflates the row layout through data binding. NvdiImageViewHolderBinder builds
 * a new NvdiImageItemViewModel for each item and passes it, with the statistics view model it
 * holds, to the private bind. bind attaches the UI model, starts both view models, feeds bar data
 * to the chart and wires the four tab icons to the panel switchers. Each switcher tints its own
 * icon and shows its panel while hiding the other three.
 */
package com.client.irrigerconnect.features.satellite.nvdi.images;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.widget.recyclerview.BaseBindingViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.BaseViewHolder;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.databinding.AdapterRvNvdiImageBinding;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsViewModel;
import com.client.irrigerconnect.model.data.NvdiImage;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class NvdiImageItemViewHolder extends BaseBindingViewHolder{

    /**
     * Taken from the root view so the panel switchers can resolve colour resources through
     * ContextCompat.
     */
    private Context context;

    /**
     * Binding of the inflated row layout; every view this holder touches is reached through it.
     */
    AdapterRvNvdiImageBinding binding;

    public NvdiImageItemViewHolder(AdapterRvNvdiImageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        context = binding.getRoot().getContext();
    }

    private void bind(NvdiImageItemViewModel model, NvdiStatisticsViewModel modelStat){
        // The layout reads its values from this UI model, which start() fills on the next lines;
        // the planting date arrives later, when the field repository emits.
        binding.setModel(model.getUiModel());
        NvdiImage nvdiImage = model.getNvdiImage();
        model.start();

        // The vegetation image and the observation text are set straight from the NvdiImage, not
        // through the UI model.
        binding.SatelliteNvdiVegetationSdvImage.setImageURI((nvdiImage.getVegetationImageUri()));
        binding.SatelliteNvdiObservationTvObservation.setText((nvdiImage.getObservation()));

        // The binder passes the same statistics view model instance to every row, so start is
        // called again with this row's image id on each bind.
        modelStat.start(nvdiImage.getId());
        // Bar data is observed on the main thread because Android views may only be changed there;
        // each emission replaces this row's chart data.
        modelStat.getBarData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(barData -> {
                    binding.SatelliteNvdiStatisticsBcGraph.setData(barData);
                    // After setData, notifyDataSetChanged and invalidate make the chart take in
                    // the new data and redraw.
                    binding.SatelliteNvdiStatisticsBcGraph.notifyDataSetChanged();
                    binding.SatelliteNvdiStatisticsBcGraph.invalidate();
                });

        // Each click first looks up the field name and then the farm name, and the panel switches
        // only after both lookups succeed; flatMapSingle starts a separate lookup for every click.
        // If a lookup fails, Timber::e logs the error, and as with any RxJava error this ends the
        // click stream for this icon.
        RxView.clicks(binding.SatelliteNvdiIvNvdi)
                .flatMapSingle(__ -> model.getFieldName()
                        .flatMap(fieldName -> model.getFarmName()
                                .doOnSuccess(farmName -> {
                                    nvdiVisible();
                                }))
                )
                .subscribe(__ -> {
                }, Timber::e);

        // Same lookup chain as the Nvdi icon, ending in the vegetation panel.
        RxView.clicks(binding.SatelliteNvdiIvVegetation)
                .flatMapSingle(__ -> model.getFieldName()
                        .flatMap(fieldName -> model.getFarmName()
                                .doOnSuccess(farmName -> {
                                    vegetationVisible();
                                }))
                )
                .subscribe(__ -> {
                }, Timber::e);

        // Same lookup chain, ending in the observation panel.
        RxView.clicks(binding.SatelliteNvdiIvObservation)
                .flatMapSingle(__ -> model.getFieldName()
                        .flatMap(fieldName -> model.getFarmName()
                                .doOnSuccess(farmName -> {
                                    observationVisible();
                                }))
                )
                .subscribe(__ -> {
                }, Timber::e);

        // Same lookup chain, ending in the statistics panel.
        RxView.clicks(binding.SatelliteNvdiIvStatistics)
                .flatMapSingle(__ -> model.getFieldName()
                        .flatMap(fieldName -> model.getFarmName()
                                .doOnSuccess(farmName -> {
                                    statisticsVisible();
                                }))
                )
                .subscribe(__ -> {
                }, Timber::e);

    }

    /**
     * Tints the vegetation icon blue_summer_sky and gives the other three icons a transparent
     * filter, then shows the vegetation image together with the info block. Hidden views use
     * INVISIBLE rather than GONE, so they keep their layout space.
     */
    public void vegetationVisible(){
        binding.SatelliteNvdiIvNvdi.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
        binding.SatelliteNvdiIvObservation.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
        binding.SatelliteNvdiIvStatistics.setColorFilter(ContextCompat.getColor(context, R.color.transparent));

        binding.SatelliteNvdiIvVegetation.setColorFilter(ContextCompat.getColor(context, R.color.blue_summer_sky));

        binding.SatelliteNvdiVegetationSdvImage.setVisibility(View.VISIBLE);
        binding.SatelliteNvdiImageSdvImage.setVisibility(View.INVISIBLE);
        binding.SatelliteNvdiObservationTvObservation.setVisibility(View.INVISIBLE);
        binding.SatelliteNvdiStatisticsBcGraph.setVisibility(View.INVISIBLE);
        binding.SateliteNvdiFblInfo.setVisibility(View.VISIBLE);
    }


    /**
     * Mirror of vegetationVisible for the Nvdi image panel: only its icon is tinted and only its
     * image is shown beside the info block.
     */
    public void nvdiVisible(){
        binding.SatelliteNvdiIvVegetation.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
        binding.SatelliteNvdiIvObservation.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
        binding.SatelliteNvdiIvStatistics.setColorFilter(ContextCompat.getColor(context, R.color.transparent));

        binding.SatelliteNvdiIvNvdi.setColorFilter(ContextCompat.getColor(context, R.color.blue_summer_sky));

        binding.SatelliteNvdiVegetationSdvImage.setVisibility(View.INVISIBLE);
        binding.SatelliteNvdiImageSdvImage.setVisibility(View.VISIBLE);
        binding.SatelliteNvdiObservationTvObservation.setVisibility(View.INVISIBLE);
        binding.SatelliteNvdiStatisticsBcGraph.setVisibility(View.INVISIBLE);
        binding.SateliteNvdiFblInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Highlights the observation icon and shows only the observation text, with the info block.
     */
    public void observationVisible(){
        binding.SatelliteNvdiIvVegetation.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
        binding.SatelliteNvdiIvObservation.setColorFilter(ContextCompat.getColor(context, R.color.blue_summer_sky));
        binding.SatelliteNvdiIvStatistics.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
        binding.SatelliteNvdiIvNvdi.setColorFilter(ContextCompat.getColor(context, R.color.transparent));

        binding.SatelliteNvdiVegetationSdvImage.setVisibility(View.INVISIBLE);
        binding.SatelliteNvdiImageSdvImage.setVisibility(View.INVISIBLE);
        binding.SatelliteNvdiObservationTvObservation.setVisibility(View.VISIBLE);
        binding.SatelliteNvdiStatisticsBcGraph.setVisibility(View.INVISIBLE);
        binding.SateliteNvdiFblInfo.setVisibility(View.VISIBLE);
    }


    /**
     * Unlike the other three switchers, this one also hides SateliteNvdiFblInfo, so the chart is
     * the only content left visible.
     */
    public void statisticsVisible(){
        binding.SatelliteNvdiIvVegetation.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
        binding.SatelliteNvdiIvObservation.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
        binding.SatelliteNvdiIvStatistics.setColorFilter(ContextCompat.getColor(context, R.color.blue_summer_sky));
        binding.SatelliteNvdiIvNvdi.setColorFilter(ContextCompat.getColor(context, R.color.transparent));

        binding.SatelliteNvdiVegetationSdvImage.setVisibility(View.INVISIBLE);
        binding.SatelliteNvdiImageSdvImage.setVisibility(View.INVISIBLE);
        binding.SatelliteNvdiObservationTvObservation.setVisibility(View.INVISIBLE);
        binding.SatelliteNvdiStatisticsBcGraph.setVisibility(View.VISIBLE);
        binding.SateliteNvdiFblInfo.setVisibility(View.INVISIBLE);
    }

    /**
     * Creates holders for the adapter without any item; the data is attached later by
     * NvdiImageViewHolderBinder.
     */
    public static class NvdiImageFactory extends ViewHolderFactory {

        public NvdiImageFactory(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            // attachToParent is false because the RecyclerView adds the row view to the parent
            // itself.
            AdapterRvNvdiImageBinding binding = DataBindingUtil
                    .inflate(inflater, R.layout.adapter_rv_nvdi_image, parent, false);

            return new NvdiImageItemViewHolder(binding);
        }
    }

    /**
     * Joins an NvdiImage item to a holder: a new item view model for every bind, and one
     * statistics view model for all rows.
     */
    public static class NvdiImageViewHolderBinder implements ViewHolderBinder<NvdiImage> {

        private final NvdiImageItemViewModelFactory factory;
        private final NvdiStatisticsViewModel factoryStat;

        public NvdiImageViewHolderBinder(NvdiImageItemViewModelFactory factory, NvdiStatisticsViewModel factoryStat) {
            this.factory = factory;
            this.factoryStat = factoryStat;
        }

        @Override
        public void bind(RecyclerView.ViewHolder holder, DisplayableItem<NvdiImage> item) {
            // The cast expects a holder made by NvdiImageFactory; any other holder type throws
            // ClassCastException.
            NvdiImageItemViewHolder vh = (NvdiImageItemViewHolder) holder;
            vh.bind(factory.create(item.model()), factoryStat);
        }
    }

}

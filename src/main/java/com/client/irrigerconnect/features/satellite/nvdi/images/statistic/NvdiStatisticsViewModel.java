package com.client.irrigerconnect.features.satellite.nvdi.images.statistic;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.common.util.BaseResourceProvider;
import com.client.irrigerconnect.features.BaseViewModel;
import com.client.irrigerconnect.model.data.NvdiImage;
import com.client.irrigerconnect.model.repositories.SatelliteRepository;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * NDVI statistics of the field an image belongs to: one bar per image of that field, oldest to
 * newest, showing the image's NDVI mean.
 */
public class NvdiStatisticsViewModel extends BaseViewModel {

    /**
     * Cloud coverage limit that lets every image of the field through.
     */
    private static final double ALL_CLOUD_COVERAGE = 100.0;

    private final SatelliteRepository satelliteRepository;
    private final BaseResourceProvider resourceProvider;
    private final UserPreference userPreference;
    private final BehaviorSubject<Long> nvdiImageId = BehaviorSubject.create();

    public NvdiStatisticsViewModel(SatelliteRepository satelliteRepository,
                                   BaseResourceProvider resourceProvider,
                                   UserPreference userPreference) {
        this.satelliteRepository = satelliteRepository;
        this.resourceProvider = resourceProvider;
        this.userPreference = userPreference;
    }

    public void start(long nvdiImageId) {
        this.nvdiImageId.onNext(nvdiImageId);
    }

    /**
     * Follows the image given to the latest start(); a new chart comes only when that image's
     * field or the field's images change.
     */
    public Flowable<BarData> getBarData() {
        return nvdiImageId.toFlowable(BackpressureStrategy.LATEST)
                .switchMap(satelliteRepository::imagemNvdiById)
                .map(NvdiImage::getFieldId)
                .distinctUntilChanged()
                .switchMap(fieldId -> satelliteRepository.imagensNvdi(fieldId, ALL_CLOUD_COVERAGE))
                .map(this::toBarData);
    }

    private BarData toBarData(List<NvdiImage> images) {
        List<BarEntry> entries = new ArrayList<>();
        // The images come newest first, and images without a mean get no bar.
        for (int i = images.size() - 1; i >= 0; i--) {
            Number mean = images.get(i).getNvdiMean();
            if (mean != null) {
                entries.add(new BarEntry(entries.size(), mean.floatValue()));
            }
        }
        BarDataSet dataSet = new BarDataSet(entries, resourceProvider.getString(R.string.nvdi_statistics_mean));
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return userPreference.formatDecimals(value, 2, 2);
            }
        });
        return new BarData(dataSet);
    }
}

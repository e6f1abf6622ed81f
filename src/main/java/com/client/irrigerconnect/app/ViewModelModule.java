/*
 * Fills the map that ViewModelFactory reads. Each @Binds @IntoMap method adds one entry, keyed by
 * the class in its @ViewModelKey and pointing at the view model's own provider. A view model not
 * listed here makes ViewModelFactory.create throw for its class. The module also binds
 * BaseResourceProvider to ResourceProvider, once per component.
 */
package com.client.irrigerconnect.app;

import androidx.lifecycle.ViewModel;

import com.client.irrigerconnect.common.util.BaseResourceProvider;
import com.client.irrigerconnect.common.util.ResourceProvider;
import com.client.irrigerconnect.features.eula.EulaViewModel;
import com.client.irrigerconnect.features.license.LicenseViewModel;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryViewModel;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsViewModel;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryViewModel;
import com.client.irrigerconnect.features.visitreport.VisitReportViewModel;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitViewModel;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoViewModel;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitReportDetailsViewModel;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * The view models that ViewModelFactory builds, and the resource provider they read strings from.
 */
@Module
public abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(VisitReportViewModel.class)
    abstract ViewModel bindVisitReportViewModel(VisitReportViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(VisitReportDetailsViewModel.class)
    abstract ViewModel bindVisitReportDetailsViewModel(VisitReportDetailsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddEditVisitViewModel.class)
    abstract ViewModel bindAddEditVisitViewModel(AddEditVisitViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EditPhotoViewModel.class)
    abstract ViewModel bindEditPhotoViewModel(EditPhotoViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NvdiImageryViewModel.class)
    abstract ViewModel bindNvdiImageryViewModel(NvdiImageryViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SaferImageryViewModel.class)
    abstract ViewModel bindSaferImageryViewModel(SaferImageryViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NvdiStatisticsViewModel.class)
    abstract ViewModel bindNvdiStatisticsViewModel(NvdiStatisticsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EulaViewModel.class)
    abstract ViewModel bindEulaViewModel(EulaViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LicenseViewModel.class)
    abstract ViewModel bindLicenseViewModel(LicenseViewModel viewModel);

    /**
     * One ResourceProvider per component serves every request for BaseResourceProvider, including
     * those from the view models above.
     */
    @Binds
    @Singleton
    abstract BaseResourceProvider bindsResourceProvider(ResourceProvider resourceProvider);
}

/*
 * Lists the activities that AndroidInjection.inject can serve. Each @ContributesAndroidInjector
 * method gives one activity class its own injector, which App's dispatching activity injector
 * picks by the activity's class. InjectingCallbacks runs that injection for every activity
 * implementing Injectable, so such an activity needs an entry here or injection throws at
 * creation. Entries with a modules list add those bindings only to that activity's injector, on
 * top of the app component's own.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.eula.EulaActivity;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.CorporationActivity;
import com.client.irrigerconnect.features.home.FarmSelectionActivity;
import com.client.irrigerconnect.features.license.LicenseViewActivty;
import com.client.irrigerconnect.features.satellite.nvdi.images.observation.NvdiObservationsActivity;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsActivity;
import com.client.irrigerconnect.features.satellite.nvdi.images.vegetation.NvdiVegetationActivity;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoActivity;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsModule;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitReportDetailsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuildersModule {

    /**
     * Method names carry no meaning; only the return type decides which activity the injector
     * serves.
     */
    @ContributesAndroidInjector
    abstract ClientActivity contributeClientActivity();

    @ContributesAndroidInjector
    abstract CorporationActivity corporationActivity();

    /**
     * VisitDetailsModule's bindings are visible only while injecting VisitReportDetailsActivity.
     */
    @ContributesAndroidInjector(modules = VisitDetailsModule.class)
    abstract VisitReportDetailsActivity visitReportDetailsActivity();

    @ContributesAndroidInjector
    abstract AddEditVisitActivity addEditVisitActivity();

    @ContributesAndroidInjector
    abstract EditPhotoActivity editPhotoActivity();

    @ContributesAndroidInjector
    abstract NvdiStatisticsActivity nvdiStatisticsActivity();

    @ContributesAndroidInjector
    abstract NvdiVegetationActivity nvdiVegetationActivity();

    @ContributesAndroidInjector
    abstract NvdiObservationsActivity nvdiObservationsActivity();

    @ContributesAndroidInjector
    abstract EulaActivity eulaActivity();

    @ContributesAndroidInjector
    abstract LicenseViewActivty licenseViewActivty();

    @ContributesAndroidInjector
    abstract FarmSelectionActivity farmSelectionActivity();
}

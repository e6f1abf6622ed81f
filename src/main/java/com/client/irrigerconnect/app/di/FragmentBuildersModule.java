/*
 * Lists the fragments that App's fragment callbacks can inject. Each @ContributesAndroidInjector
 * method gives one fragment class its own injector, chosen by the fragment's class when
 * onFragmentPreAttached fires. A fragment implementing Injectable but missing here makes that
 * injection throw before it attaches. Entries with a modules list add the named module's bindings
 * only to that fragment's injector.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryFragment;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryModule;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryFragment;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryModule;
import com.client.irrigerconnect.features.visitreport.VisitReportFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.ActivityDescriptionDialogFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesModule;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation.AddEditObservationFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosModule;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBuildersModule {

    @ContributesAndroidInjector
    abstract VisitReportFragment contributeVisitReportFragment();

    @ContributesAndroidInjector
    abstract VisitTypeFragment contributeVisitTypeFragment();

    /**
     * AddEditActivitiesModule, AddEditPhotosModule, NvdiImageryModule and SaferImageryModule each
     * reach only the fragment declared right below them.
     */
    @ContributesAndroidInjector(modules = AddEditActivitiesModule.class)
    abstract AddEditActivitiesFragment contributeAddEditActivitiesFragment();

    @ContributesAndroidInjector(modules = AddEditPhotosModule.class)
    abstract AddEditPhotosFragment contributeAddEditPhotosFragment();

    @ContributesAndroidInjector
    abstract AddEditObservationFragment contributeAddEditObservationsFragment();

    /**
     * Dialog fragments go through the same callbacks, so this one is injected like the others when
     * its fragment manager has the callbacks registered.
     */
    @ContributesAndroidInjector
    abstract ActivityDescriptionDialogFragment contributeActivityDescriptionAlert();

    @ContributesAndroidInjector(modules = NvdiImageryModule.class)
    abstract NvdiImageryFragment contributeNvdiFragment();

    @ContributesAndroidInjector(modules = SaferImageryModule.class)
    abstract SaferImageryFragment contributeSaferFragment();
}

/*
 * Builds and holds the app's object graph with Dagger. One component exists per Application and is
 * made through its Builder. It wires the HTTP stack, the Retrofit APIs, Realm, the repositories,
 * the ViewModels and the RecyclerView adapters. Bindings wrapped in DoubleCheck keep one instance
 * for the component's life; the others return a new object on every get. The App is injected first
 * with three dispatching injectors. When an activity, fragment or service later asks for
 * injection, those injectors look up a per-class subcomponent factory, and the subcomponent sets
 * that object's fields. Most screens receive the shared ViewModelFactory, which produces
 * ViewModels from a class-keyed map of providers.
 */
package com.client.irrigerconnect.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.client.irrigerconnect.app.di.ActivityBuildersModule_AddEditVisitActivity;
import com.client.irrigerconnect.app.di.ActivityBuildersModule_ContributeClientActivity;
import com.client.irrigerconnect.app.di.ActivityBuildersModule_CorporationActivity;
import com.client.irrigerconnect.app.di.ActivityBuildersModule_EditPhotoActivity;
import com.client.irrigerconnect.app.di.ActivityBuildersModule_EulaActivity;
import com.client.irrigerconnect.app.di.ActivityBuildersModule_FarmSelectionActivity;
import com.client.irrigerconnect.app.di.ActivityBuildersModule_LicenseViewActivty;
import com.client.irrigerconnect.app.di.ActivityBuildersModule_NvdiObservationsActivity;
import com.client.irrigerconnect.app.di.ActivityBuildersModule_NvdiStatisticsActivity;
import com.client.irrigerconnect.app.di.ActivityBuildersModule_NvdiVegetationActivity;
import com.client.irrigerconnect.app.di.ActivityBuildersModule_VisitReportDetailsActivity;
import com.client.irrigerconnect.app.di.AppModule_ProvideContextFactory;
import com.client.irrigerconnect.app.di.AppModule_ProvideLocationFactory;
import com.client.irrigerconnect.app.di.AppModule_ProvideRealmFactory;
import com.client.irrigerconnect.app.di.AppModule_ProvideUserPreferenceFactory;
import com.client.irrigerconnect.app.di.FragmentBuildersModule_ContributeActivityDescriptionAlert;
import com.client.irrigerconnect.app.di.FragmentBuildersModule_ContributeAddEditActivitiesFragment;
import com.client.irrigerconnect.app.di.FragmentBuildersModule_ContributeAddEditObservationsFragment;
import com.client.irrigerconnect.app.di.FragmentBuildersModule_ContributeAddEditPhotosFragment;
import com.client.irrigerconnect.app.di.FragmentBuildersModule_ContributeNvdiFragment;
import com.client.irrigerconnect.app.di.FragmentBuildersModule_ContributeSaferFragment;
import com.client.irrigerconnect.app.di.FragmentBuildersModule_ContributeVisitReportFragment;
import com.client.irrigerconnect.app.di.FragmentBuildersModule_ContributeVisitTypeFragment;
import com.client.irrigerconnect.app.di.ServiceModule_ContributeSyncService;
import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.common.util.BaseResourceProvider;
import com.client.irrigerconnect.common.util.ResourceProvider;
import com.client.irrigerconnect.common.util.ResourceProvider_Factory;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderBinder;
import com.client.irrigerconnect.common.widget.recyclerview.ViewHolderFactory;
import com.client.irrigerconnect.features.eula.EulaActivity;
import com.client.irrigerconnect.features.eula.EulaActivity_MembersInjector;
import com.client.irrigerconnect.features.eula.EulaViewModel;
import com.client.irrigerconnect.features.eula.EulaViewModel_Factory;
import com.client.irrigerconnect.features.home.ClientActivity;
import com.client.irrigerconnect.features.home.CorporationActivity;
import com.client.irrigerconnect.features.home.FarmSelectionActivity;
import com.client.irrigerconnect.features.home.FarmSelectionActivity_MembersInjector;
import com.client.irrigerconnect.features.license.LicenseViewActivty;
import com.client.irrigerconnect.features.license.LicenseViewActivty_MembersInjector;
import com.client.irrigerconnect.features.license.LicenseViewModel;
import com.client.irrigerconnect.features.license.LicenseViewModel_Factory;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryFragment;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryFragment_MembersInjector;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryModule_ProvideImagemNvdiComparatorFactory;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryModule_ProvideNvdiImageItemViewHolderFactoryFactory;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryModule_ProvidesAdapterFactory;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryModule_ProvidesBinderFactory;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryViewModel;
import com.client.irrigerconnect.features.satellite.nvdi.NvdiImageryViewModel_Factory;
import com.client.irrigerconnect.features.satellite.nvdi.images.NvdiImageItemViewModelFactory;
import com.client.irrigerconnect.features.satellite.nvdi.images.observation.NvdiObservationsActivity;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsActivity;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsActivity_MembersInjector;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsViewModel;
import com.client.irrigerconnect.features.satellite.nvdi.images.statistic.NvdiStatisticsViewModel_Factory;
import com.client.irrigerconnect.features.satellite.nvdi.images.vegetation.NvdiVegetationActivity;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryFragment;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryFragment_MembersInjector;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryModule_ProvideImageSaferComparatorFactory;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryModule_ProvideSaferImageItemViewHolderFactoryFactory;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryModule_ProvidesAdapterFactory;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryModule_ProvidesBinderFactory;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryViewModel;
import com.client.irrigerconnect.features.satellite.safer.SaferImageryViewModel_Factory;
import com.client.irrigerconnect.features.satellite.safer.images.SaferImageItemViewModelFactory;
import com.client.irrigerconnect.features.visitreport.VisitReportFragment;
import com.client.irrigerconnect.features.visitreport.VisitReportFragment_MembersInjector;
import com.client.irrigerconnect.features.visitreport.VisitReportViewModel;
import com.client.irrigerconnect.features.visitreport.VisitReportViewModel_Factory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity_MembersInjector;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitViewModel;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitViewModel_Factory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.ActivityDescriptionDialogFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesFragment_MembersInjector;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesModule_ProvideActivityItemViewHolderFactoryFactory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesModule_ProvideVisitActivityComparatorFactory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesModule_ProvidesAdapterFactory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.AddEditActivitiesModule_ProvidesBinderFactory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.SystemActivityItemViewModelFactory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity.VisitSystemActivityPair;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation.AddEditObservationFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation.AddEditObservationFragment_MembersInjector;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosFragment_MembersInjector;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosModule_ProvideActivityItemViewHolderFactoryFactory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosModule_ProvideVisitPicturePairComparatorFactory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosModule_ProvidesAdapterFactory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.AddEditPhotosModule_ProvidesBinderFactory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.VisitPicturePair;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoActivity;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoActivity_MembersInjector;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoViewModel;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.edit.EditPhotoViewModel_Factory;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.visittype.VisitTypeFragment_MembersInjector;
import com.client.irrigerconnect.features.visitreport.visits.VisitItemViewModelFactory;
import com.client.irrigerconnect.features.visitreport.visits.VisitItemViewModelFactory_Factory;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsModule_ProvideActivityItemViewHolderFactoryFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsModule_ProvideActivityItemViewModelConnectorFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsModule_ProvidePhotoItemViewHolderFactoryFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsModule_ProvidePhotoItemViewModelConnectorFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsModule_ProvideVisitActivityComparatorFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsModule_ProvideVisitPhotoComparatorFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsModule_ProvidesAdapterFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsModule_ProvidesAdapterPhotoFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsModule_ProvidesBinderFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitDetailsModule_ProvidesBinderPhotoFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitReportDetailsActivity;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitReportDetailsActivity_MembersInjector;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitReportDetailsViewModel;
import com.client.irrigerconnect.features.visitreport.visits.details.VisitReportDetailsViewModel_Factory;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemViewModelConnector;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemViewModelFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.activities.ActivityItemViewModelFactory_Factory;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemViewModelConnector;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemViewModelFactory;
import com.client.irrigerconnect.features.visitreport.visits.details.photos.PhotoItemViewModelFactory_Factory;
import com.client.irrigerconnect.model.data.NvdiImage;
import com.client.irrigerconnect.model.data.SaferImage;
import com.client.irrigerconnect.model.data.VisitReportActivity;
import com.client.irrigerconnect.model.data.VisitReportPhoto;
import com.client.irrigerconnect.model.repositories.CountryRepository;
import com.client.irrigerconnect.model.repositories.FarmRepository;
import com.client.irrigerconnect.model.repositories.FarmRepository_Factory;
import com.client.irrigerconnect.model.repositories.FieldRepository;
import com.client.irrigerconnect.model.repositories.FieldRepository_Factory;
import com.client.irrigerconnect.model.repositories.SatelliteRepository;
import com.client.irrigerconnect.model.repositories.SatelliteRepository_Factory;
import com.client.irrigerconnect.model.repositories.UserRepository;
import com.client.irrigerconnect.model.repositories.UserRepository_Factory;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;
import com.client.irrigerconnect.model.repositories.VisitReportRepository_Factory;
import com.client.irrigerconnect.network.NetworkHandler;
import com.client.irrigerconnect.network.NetworkHandler_Factory;
import com.client.irrigerconnect.network.api.ApiConfigModule_ProvideApiApiKeyConfigFactory;
import com.client.irrigerconnect.network.api.ApiConfigModule_ProvideApiBaseUrlConfigFactory;
import com.client.irrigerconnect.network.api.ApiConfigModule_ProvideApiIdUserConfigFactory;
import com.client.irrigerconnect.network.api.ApiConfigModule_ProvideApiTypeUserConfigFactory;
import com.client.irrigerconnect.network.api.ApiKeyInterceptor;
import com.client.irrigerconnect.network.api.ApiModule_ProvideApiInterceptorFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideApiOkHttpClientFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideAppInterceptorFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideClientApiFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideFieldApiFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideGsonFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideNetworkInterceptorFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideRetrofitFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideSateliteApiFactory;
import com.client.irrigerconnect.network.api.ApiModule_ProvideVisitApiFactory;
import com.client.irrigerconnect.network.api.ClientApi;
import com.client.irrigerconnect.network.api.FieldApi;
import com.client.irrigerconnect.network.api.SatelliteApi;
import com.client.irrigerconnect.network.api.VisitReportApi;
import com.client.irrigerconnect.sync.SyncAdapter;
import com.client.irrigerconnect.sync.SyncAdapter_Factory;
import com.client.irrigerconnect.sync.SyncService;
import com.client.irrigerconnect.sync.SyncService_MembersInjector;
import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The suppressions cover the raw Provider casts used wherever a typed provider is stored in a map,
 * or a field, whose declared value type differs from the provider's own type parameter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // These three strings are the inputs of the API-key interceptor. Each is wrapped in DoubleCheck,
  // so after the first read the same value is returned for the component's life.
  private Provider<String> provideApiApiKeyConfigProvider;

  private Provider<String> provideApiIdUserConfigProvider;

  private Provider<String> provideApiTypeUserConfigProvider;

  // The network chain runs from these interceptors into the OkHttpClient. The client, the base URL
  // and Gson then go into Retrofit, and each API interface is created from Retrofit. Every link is
  // cached, so all APIs share one client and one Retrofit.
  private Provider<ApiKeyInterceptor> provideApiInterceptorProvider;

  private Provider<List<Interceptor>> provideAppInterceptorProvider;

  private Provider<List<Interceptor>> provideNetworkInterceptorProvider;

  private Provider<OkHttpClient> provideApiOkHttpClientProvider;

  private Provider<String> provideApiBaseUrlConfigProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ClientApi> provideClientApiProvider;

  private Provider<VisitReportApi> provideVisitApiProvider;

  // Both come from the Application and are cached. The one Realm instance is handed to every
  // repository and to UserPreference.
  private Provider<Context> provideContextProvider;

  private Provider<Realm> provideRealmProvider;

  // A repository or ViewModel provider not wrapped in DoubleCheck builds a new object on every
  // get. Two consumers of the same type therefore hold distinct instances, which still share the
  // cached Realm and APIs.
  private Provider<VisitReportRepository> visitReportRepositoryProvider;

  private Provider<SyncAdapter> syncAdapterProvider;

  private Provider<NetworkHandler> networkHandlerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  // The unwrapped resource provider is read in one place only: it is wrapped into
  // bindsResourceProvider. Every consumer therefore gets the cached instance, never a fresh one.
  private Provider<ResourceProvider> resourceProvider;

  private Provider<BaseResourceProvider> bindsResourceProvider;

  private Provider<VisitItemViewModelFactory> visitItemViewModelFactoryProvider;

  private Provider<VisitReportViewModel> visitReportViewModelProvider;

  private Provider<ActivityItemViewModelFactory> activityItemViewModelFactoryProvider;

  private Provider<FieldRepository> fieldRepositoryProvider;

  private Provider<FieldApi> provideFieldApiProvider;

  private Provider<PhotoItemViewModelFactory> photoItemViewModelFactoryProvider;

  private Provider<VisitReportDetailsViewModel> visitReportDetailsViewModelProvider;

  private Provider<FarmRepository> farmRepositoryProvider;

  private Provider<AddEditVisitViewModel> addEditVisitViewModelProvider;

  private Provider<EditPhotoViewModel> editPhotoViewModelProvider;

  private Provider<SatelliteApi> provideSateliteApiProvider;

  private Provider<SatelliteRepository> satelliteRepositoryProvider;

  private Provider<NvdiImageryViewModel> nvdiImageryViewModelProvider;

  private Provider<SaferImageryViewModel> saferImageryViewModelProvider;

  private Provider<Application> applicationProvider;

  private Provider<UserPreference> provideUserPreferenceProvider;

  private Provider<NvdiStatisticsViewModel> nvdiStatisticsViewModelProvider;

  private Provider<EulaViewModel> eulaViewModelProvider;

  private Provider<LicenseViewModel> licenseViewModelProvider;

  // This is the class-to-provider map the ViewModelFactory is built from. Only the nine ViewModel
  // classes put into it in initialize have an entry.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Each of these fields supplies the subcomponent factory for one injectable Android class.
  // Together they fill the 20-entry map that the three dispatching injectors search.
  private Provider<ServiceModule_ContributeSyncService.SyncServiceSubcomponent.Factory> syncServiceSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeVisitReportFragment.VisitReportFragmentSubcomponent.Factory> visitReportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeVisitTypeFragment.VisitTypeFragmentSubcomponent.Factory> visitTypeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeAddEditActivitiesFragment.AddEditActivitiesFragmentSubcomponent.Factory> addEditActivitiesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeAddEditPhotosFragment.AddEditPhotosFragmentSubcomponent.Factory> addEditPhotosFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeAddEditObservationsFragment.AddEditObservationFragmentSubcomponent.Factory> addEditObservationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeActivityDescriptionAlert.ActivityDescriptionDialogFragmentSubcomponent.Factory> activityDescriptionDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeNvdiFragment.NvdiImageryFragmentSubcomponent.Factory> nvdiImageryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildersModule_ContributeSaferFragment.SaferImageryFragmentSubcomponent.Factory> saferImageryFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeClientActivity.ClientActivitySubcomponent.Factory> clientActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_CorporationActivity.CorporationActivitySubcomponent.Factory> corporationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_VisitReportDetailsActivity.VisitReportDetailsActivitySubcomponent.Factory> visitReportDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_AddEditVisitActivity.AddEditVisitActivitySubcomponent.Factory> addEditVisitActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_EditPhotoActivity.EditPhotoActivitySubcomponent.Factory> editPhotoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_NvdiStatisticsActivity.NvdiStatisticsActivitySubcomponent.Factory> nvdiStatisticsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_NvdiVegetationActivity.NvdiVegetationActivitySubcomponent.Factory> nvdiVegetationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_NvdiObservationsActivity.NvdiObservationsActivitySubcomponent.Factory> nvdiObservationsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_EulaActivity.EulaActivitySubcomponent.Factory> eulaActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_LicenseViewActivty.LicenseViewActivtySubcomponent.Factory> licenseViewActivtySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_FarmSelectionActivity.FarmSelectionActivitySubcomponent.Factory> farmSelectionActivitySubcomponentFactoryProvider;

  // A cached RxLocation built from the Application. In this component only AddEditVisitActivity
  // receives it.
  private Provider<RxLocation> provideLocationProvider;

  // This is the Application passed to the Builder, returned unchanged by getApplication.
  private final Application application;

  // The Application is stored before the graph is built. initialize needs the same object to seed
  // applicationProvider, from which Context, Realm, NetworkHandler and RxLocation all derive.
  private DaggerAppComponent(Application applicationParam) {
    this.application = applicationParam;
    initialize(applicationParam);

  }

  // The constructor is private, so this is the only way to obtain a component. Callers must go
  // through application(...) and then build(); build rejects a Builder whose application was never
  // set.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Each call builds a new 20-entry map from an Android class to the provider of its subcomponent
  // factory: one service, eight fragments and eleven activities. The raw casts let each
  // specifically typed factory provider stand as Provider<AndroidInjector.Factory<?>>. To add a
  // new injectable class, add a put here, raise the size hint, and declare and assign the matching
  // provider field.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(SyncService.class, (Provider) syncServiceSubcomponentFactoryProvider).put(VisitReportFragment.class, (Provider) visitReportFragmentSubcomponentFactoryProvider).put(VisitTypeFragment.class, (Provider) visitTypeFragmentSubcomponentFactoryProvider).put(AddEditActivitiesFragment.class, (Provider) addEditActivitiesFragmentSubcomponentFactoryProvider).put(AddEditPhotosFragment.class, (Provider) addEditPhotosFragmentSubcomponentFactoryProvider).put(AddEditObservationFragment.class, (Provider) addEditObservationFragmentSubcomponentFactoryProvider).put(ActivityDescriptionDialogFragment.class, (Provider) activityDescriptionDialogFragmentSubcomponentFactoryProvider).put(NvdiImageryFragment.class, (Provider) nvdiImageryFragmentSubcomponentFactoryProvider).put(SaferImageryFragment.class, (Provider) saferImageryFragmentSubcomponentFactoryProvider).put(ClientActivity.class, (Provider) clientActivitySubcomponentFactoryProvider).put(CorporationActivity.class, (Provider) corporationActivitySubcomponentFactoryProvider).put(VisitReportDetailsActivity.class, (Provider) visitReportDetailsActivitySubcomponentFactoryProvider).put(AddEditVisitActivity.class, (Provider) addEditVisitActivitySubcomponentFactoryProvider).put(EditPhotoActivity.class, (Provider) editPhotoActivitySubcomponentFactoryProvider).put(NvdiStatisticsActivity.class, (Provider) nvdiStatisticsActivitySubcomponentFactoryProvider).put(NvdiVegetationActivity.class, (Provider) nvdiVegetationActivitySubcomponentFactoryProvider).put(NvdiObservationsActivity.class, (Provider) nvdiObservationsActivitySubcomponentFactoryProvider).put(EulaActivity.class, (Provider) eulaActivitySubcomponentFactoryProvider).put(LicenseViewActivty.class, (Provider) licenseViewActivtySubcomponentFactoryProvider).put(FarmSelectionActivity.class, (Provider) farmSelectionActivitySubcomponentFactoryProvider).build();
  }

  // All three dispatching injectors receive the same full map, which mixes activities, fragments
  // and services. The lookup is by the concrete class of the object being injected, so a fragment
  // entry is never matched when an activity is injected. The second, string-keyed map is always
  // empty here, so only class keys can match.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Fragment here is the AndroidX type. Its injector is built from a separate, freshly created
  // copy of the same 20-entry map.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // The service injector resolves SyncService through the same mixed map. Its only service entry
  // is SyncService.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Builds a new SatelliteRepository on every call. It does not use satelliteRepositoryProvider,
  // but the Realm and SatelliteApi it receives are the component-wide cached instances. Only
  // getNvdiStatisticsViewModel calls it.
  private SatelliteRepository getSatelliteRepository() {
    return new SatelliteRepository(provideRealmProvider.get(), provideSateliteApiProvider.get());
  }

  // Builds an NvdiStatisticsViewModel directly rather than through viewModelFactoryProvider. Each
  // call yields a new ViewModel backed by a new SatelliteRepository, the cached resource provider
  // and the cached UserPreference. The NVDI imagery binder is its only caller in this file.
  private NvdiStatisticsViewModel getNvdiStatisticsViewModel() {
    return new NvdiStatisticsViewModel(getSatelliteRepository(), bindsResourceProvider.get(), provideUserPreferenceProvider.get());
  }

  // Returns a new UserRepository over the shared Realm and ClientApi on every call. It is used
  // only when injecting FarmSelectionActivity.
  private UserRepository getUserRepository() {
    return UserRepository_Factory.newInstance(provideRealmProvider.get(), provideClientApiProvider.get());
  }

  // Assigns every provider field, and the order matters. A create call captures the provider
  // objects passed to it at that moment, so each field must be assigned before a later line passes
  // it; moving a line above one of its dependencies would hand null to that factory. The
  // subcomponent factory providers come first because they read fields only when a subcomponent
  // injects, by which time this method has finished.
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    // get returns a new factory object on every call; nothing is cached here. The factory classes
    // are inner classes, so the subcomponents they create read this component's provider fields
    // directly.
    this.syncServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeSyncService.SyncServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributeSyncService.SyncServiceSubcomponent.Factory get() {
        return new SyncServiceSubcomponentFactory();
      }
    };
    this.visitReportFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeVisitReportFragment.VisitReportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeVisitReportFragment.VisitReportFragmentSubcomponent.Factory get() {
        return new VisitReportFragmentSubcomponentFactory();
      }
    };
    this.visitTypeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeVisitTypeFragment.VisitTypeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeVisitTypeFragment.VisitTypeFragmentSubcomponent.Factory get() {
        return new VisitTypeFragmentSubcomponentFactory();
      }
    };
    this.addEditActivitiesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAddEditActivitiesFragment.AddEditActivitiesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeAddEditActivitiesFragment.AddEditActivitiesFragmentSubcomponent.Factory get() {
        return new AddEditActivitiesFragmentSubcomponentFactory();
      }
    };
    this.addEditPhotosFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAddEditPhotosFragment.AddEditPhotosFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeAddEditPhotosFragment.AddEditPhotosFragmentSubcomponent.Factory get() {
        return new AddEditPhotosFragmentSubcomponentFactory();
      }
    };
    this.addEditObservationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAddEditObservationsFragment.AddEditObservationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeAddEditObservationsFragment.AddEditObservationFragmentSubcomponent.Factory get() {
        return new AddEditObservationFragmentSubcomponentFactory();
      }
    };
    // The dialog fragment still needs an entry even though its subcomponent sets no fields.
    // Without one, the injection call for it would find no factory.
    this.activityDescriptionDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeActivityDescriptionAlert.ActivityDescriptionDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeActivityDescriptionAlert.ActivityDescriptionDialogFragmentSubcomponent.Factory get(
          ) {
        return new ActivityDescriptionDialogFragmentSubcomponentFactory();
      }
    };
    this.nvdiImageryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeNvdiFragment.NvdiImageryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeNvdiFragment.NvdiImageryFragmentSubcomponent.Factory get(
          ) {
        return new NvdiImageryFragmentSubcomponentFactory();
      }
    };
    this.saferImageryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSaferFragment.SaferImageryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuildersModule_ContributeSaferFragment.SaferImageryFragmentSubcomponent.Factory get(
          ) {
        return new SaferImageryFragmentSubcomponentFactory();
      }
    };
    this.clientActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeClientActivity.ClientActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeClientActivity.ClientActivitySubcomponent.Factory get(
          ) {
        return new ClientActivitySubcomponentFactory();
      }
    };
    this.corporationActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_CorporationActivity.CorporationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_CorporationActivity.CorporationActivitySubcomponent.Factory get(
          ) {
        return new CorporationActivitySubcomponentFactory();
      }
    };
    this.visitReportDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_VisitReportDetailsActivity.VisitReportDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_VisitReportDetailsActivity.VisitReportDetailsActivitySubcomponent.Factory get(
          ) {
        return new VisitReportDetailsActivitySubcomponentFactory();
      }
    };
    this.addEditVisitActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_AddEditVisitActivity.AddEditVisitActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_AddEditVisitActivity.AddEditVisitActivitySubcomponent.Factory get(
          ) {
        return new AddEditVisitActivitySubcomponentFactory();
      }
    };
    this.editPhotoActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_EditPhotoActivity.EditPhotoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_EditPhotoActivity.EditPhotoActivitySubcomponent.Factory get(
          ) {
        return new EditPhotoActivitySubcomponentFactory();
      }
    };
    this.nvdiStatisticsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_NvdiStatisticsActivity.NvdiStatisticsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_NvdiStatisticsActivity.NvdiStatisticsActivitySubcomponent.Factory get(
          ) {
        return new NvdiStatisticsActivitySubcomponentFactory();
      }
    };
    this.nvdiVegetationActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_NvdiVegetationActivity.NvdiVegetationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_NvdiVegetationActivity.NvdiVegetationActivitySubcomponent.Factory get(
          ) {
        return new NvdiVegetationActivitySubcomponentFactory();
      }
    };
    this.nvdiObservationsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_NvdiObservationsActivity.NvdiObservationsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_NvdiObservationsActivity.NvdiObservationsActivitySubcomponent.Factory get(
          ) {
        return new NvdiObservationsActivitySubcomponentFactory();
      }
    };
    this.eulaActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_EulaActivity.EulaActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_EulaActivity.EulaActivitySubcomponent.Factory get() {
        return new EulaActivitySubcomponentFactory();
      }
    };
    this.licenseViewActivtySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_LicenseViewActivty.LicenseViewActivtySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_LicenseViewActivty.LicenseViewActivtySubcomponent.Factory get(
          ) {
        return new LicenseViewActivtySubcomponentFactory();
      }
    };
    // This is the last of the 20 factory providers. The lines after it build the object graph
    // itself, in order from its dependencies to its dependents.
    this.farmSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_FarmSelectionActivity.FarmSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_FarmSelectionActivity.FarmSelectionActivitySubcomponent.Factory get(
          ) {
        return new FarmSelectionActivitySubcomponentFactory();
      }
    };
    // The base URL string is read once and cached; Retrofit takes it as the root for all API
    // interfaces.
    this.provideApiBaseUrlConfigProvider = DoubleCheck.provider(ApiConfigModule_ProvideApiBaseUrlConfigFactory.create());
    // The application-level and network-level interceptor lists are kept as two separate lists
    // because the OkHttpClient factory takes them as distinct arguments.
    this.provideAppInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideAppInterceptorFactory.create());
    this.provideNetworkInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideNetworkInterceptorFactory.create());
    this.provideApiApiKeyConfigProvider = DoubleCheck.provider(ApiConfigModule_ProvideApiApiKeyConfigFactory.create());
    this.provideApiIdUserConfigProvider = DoubleCheck.provider(ApiConfigModule_ProvideApiIdUserConfigFactory.create());
    this.provideApiTypeUserConfigProvider = DoubleCheck.provider(ApiConfigModule_ProvideApiTypeUserConfigFactory.create());
    // Built from the three cached config strings, and cached itself, so the client holds exactly
    // one ApiKeyInterceptor. The three config providers must be assigned before this line.
    this.provideApiInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideApiInterceptorFactory.create(provideApiApiKeyConfigProvider, provideApiIdUserConfigProvider, provideApiTypeUserConfigProvider));
    // The first get of this provider resolves both interceptor lists and the ApiKeyInterceptor
    // (and, through it, its three strings), builds the client and caches it. Later gets return
    // that same client without rebuilding anything.
    this.provideApiOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideApiOkHttpClientFactory.create(provideAppInterceptorProvider, provideNetworkInterceptorProvider, provideApiInterceptorProvider));
    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create());
    // Trace: the first get of the Retrofit provider resolves the base URL, then the OkHttpClient
    // with its whole interceptor chain, then Gson, and caches the Retrofit. A second call, for
    // example from provideVisitApiProvider, returns that same Retrofit untouched. The client,
    // visit, field and satellite APIs all come from this single Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(provideApiBaseUrlConfigProvider, provideApiOkHttpClientProvider, provideGsonProvider));
    // The client API is created from the shared Retrofit and cached; getClientApi and the user,
    // farm and license bindings all receive this same instance.
    this.provideClientApiProvider = DoubleCheck.provider(ApiModule_ProvideClientApiFactory.create(provideRetrofitProvider));
    this.provideVisitApiProvider = DoubleCheck.provider(ApiModule_ProvideVisitApiFactory.create(provideRetrofitProvider));
    // InstanceFactory wraps the given Application so it can be passed where a Provider is
    // expected; its get always returns that same object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(applicationProvider));
    // A single Realm is obtained from the Application on the first get and then reused. Every
    // repository built by this component, and UserPreference, receives this instance.
    this.provideRealmProvider = DoubleCheck.provider(AppModule_ProvideRealmFactory.create(applicationProvider));
    // Unscoped, so every get builds a new VisitReportRepository. The SyncAdapter, each
    // item-ViewModel factory and each ViewModel built from this provider hold their own
    // repository, although all share one Realm and one VisitReportApi.
    this.visitReportRepositoryProvider = VisitReportRepository_Factory.create(provideRealmProvider, provideVisitApiProvider);
    // The SyncAdapter is cached, so every SyncService instance receives the same adapter. That
    // adapter holds the VisitReportRepository created on its first get.
    this.syncAdapterProvider = DoubleCheck.provider(SyncAdapter_Factory.create(provideContextProvider, visitReportRepositoryProvider));
    // Unscoped, so each VisitReportViewModel built through the map gets its own NetworkHandler
    // created from the Application.
    this.networkHandlerProvider = NetworkHandler_Factory.create(applicationProvider);
    this.userRepositoryProvider = UserRepository_Factory.create(provideRealmProvider, provideClientApiProvider);
    this.resourceProvider = ResourceProvider_Factory.create(provideContextProvider);
    // The raw cast lets the ResourceProvider provider fill the BaseResourceProvider field.
    // Wrapping it in DoubleCheck makes every BaseResourceProvider consumer share one cached
    // instance, even though resourceProvider alone would create a new one per get.
    this.bindsResourceProvider = DoubleCheck.provider((Provider) resourceProvider);
    // Unscoped, so each VisitReportViewModel gets its own item ViewModel factory. That factory
    // receives the repository provider and the cached resource provider.
    this.visitItemViewModelFactoryProvider = VisitItemViewModelFactory_Factory.create(visitReportRepositoryProvider, bindsResourceProvider);
    // Trace: when the ViewModelFactory asks for VisitReportViewModel, this provider's get pulls a
    // new NetworkHandler, a new UserRepository, a new VisitReportRepository and a new
    // VisitItemViewModelFactory. It then builds one ViewModel from them. Only the Realm, the APIs
    // and the resource provider underneath are shared with other screens.
    this.visitReportViewModelProvider = VisitReportViewModel_Factory.create(networkHandlerProvider, userRepositoryProvider, visitReportRepositoryProvider, visitItemViewModelFactoryProvider);
    this.activityItemViewModelFactoryProvider = ActivityItemViewModelFactory_Factory.create(visitReportRepositoryProvider);
    // The field API is cached like the other APIs. Its position only has to precede
    // fieldRepositoryProvider, the first line that passes it.
    this.provideFieldApiProvider = DoubleCheck.provider(ApiModule_ProvideFieldApiFactory.create(provideRetrofitProvider));
    this.fieldRepositoryProvider = FieldRepository_Factory.create(provideRealmProvider, provideFieldApiProvider);
    // This is the details-screen PhotoItemViewModelFactory. A different class with the same simple
    // name is built in the add/edit photos subcomponent, which is why that one is written fully
    // qualified.
    this.photoItemViewModelFactoryProvider = PhotoItemViewModelFactory_Factory.create(fieldRepositoryProvider, visitReportRepositoryProvider);
    // The visit details ViewModel receives the repository provider, the cached resources and both
    // item-ViewModel factory providers. All of these must be assigned above this line.
    this.visitReportDetailsViewModelProvider = VisitReportDetailsViewModel_Factory.create(visitReportRepositoryProvider, bindsResourceProvider, activityItemViewModelFactoryProvider, photoItemViewModelFactoryProvider);
    this.farmRepositoryProvider = FarmRepository_Factory.create(provideRealmProvider, provideClientApiProvider);
    // AddEditVisitViewModel combines new visit report, farm and user repositories. Each of the
    // three is unscoped, so each ViewModel built here holds its own copy of all three.
    this.addEditVisitViewModelProvider = AddEditVisitViewModel_Factory.create(visitReportRepositoryProvider, farmRepositoryProvider, userRepositoryProvider);
    this.editPhotoViewModelProvider = EditPhotoViewModel_Factory.create(visitReportRepositoryProvider, fieldRepositoryProvider);
    // The satellite API is assigned after Retrofit and before satelliteRepositoryProvider, its
    // only user in initialize; getSatelliteRepository also reads it later.
    this.provideSateliteApiProvider = DoubleCheck.provider(ApiModule_ProvideSateliteApiFactory.create(provideRetrofitProvider));
    this.satelliteRepositoryProvider = SatelliteRepository_Factory.create(provideRealmProvider, provideSateliteApiProvider);
    // The NVDI and SAFER imagery ViewModels take the same two inputs. Because both repository
    // providers are unscoped, each ViewModel gets its own FarmRepository and SatelliteRepository.
    this.nvdiImageryViewModelProvider = NvdiImageryViewModel_Factory.create(farmRepositoryProvider, satelliteRepositoryProvider);
    this.saferImageryViewModelProvider = SaferImageryViewModel_Factory.create(farmRepositoryProvider, satelliteRepositoryProvider);
    // UserPreference is built from the Realm and cached, so the Realm provider must already be
    // assigned. The NVDI statistics and image-item bindings all read this one instance.
    this.provideUserPreferenceProvider = DoubleCheck.provider(AppModule_ProvideUserPreferenceFactory.create(provideRealmProvider));
    // This map-backed provider serves NvdiStatisticsActivity through the ViewModelFactory. It is
    // separate from getNvdiStatisticsViewModel, which builds the instance handed to the NVDI
    // imagery binder.
    this.nvdiStatisticsViewModelProvider = NvdiStatisticsViewModel_Factory.create(satelliteRepositoryProvider, bindsResourceProvider, provideUserPreferenceProvider);
    this.eulaViewModelProvider = EulaViewModel_Factory.create(userRepositoryProvider);
    // The license ViewModel depends on the cached ClientApi directly, with no repository or Realm
    // in between.
    this.licenseViewModelProvider = LicenseViewModel_Factory.create(provideClientApiProvider);
    // There are exactly nine entries, so only these ViewModel classes have providers in the map.
    // The raw casts let each specifically typed provider stand as Provider<ViewModel>. A new
    // ViewModel needs its provider assigned above this line and a put here, with the size hint
    // raised.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9).put(VisitReportViewModel.class, (Provider) visitReportViewModelProvider).put(VisitReportDetailsViewModel.class, (Provider) visitReportDetailsViewModelProvider).put(AddEditVisitViewModel.class, (Provider) addEditVisitViewModelProvider).put(EditPhotoViewModel.class, (Provider) editPhotoViewModelProvider).put(NvdiImageryViewModel.class, (Provider) nvdiImageryViewModelProvider).put(SaferImageryViewModel.class, (Provider) saferImageryViewModelProvider).put(NvdiStatisticsViewModel.class, (Provider) nvdiStatisticsViewModelProvider).put(EulaViewModel.class, (Provider) eulaViewModelProvider).put(LicenseViewModel.class, (Provider) licenseViewModelProvider).build();
    // One ViewModelFactory is shared by every screen that receives one. The per-class providers in
    // its map are unscoped, so each call to one of them builds a new ViewModel with its own
    // repositories.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // RxLocation is created from the Application once and cached; AddEditVisitActivity receives it
    // on each injection.
    this.provideLocationProvider = DoubleCheck.provider(AppModule_ProvideLocationFactory.create(applicationProvider));
  }

  @Override
  public Application getApplication() {
    // Returns exactly the object given to Builder.application; it is never null, because the
    // Builder rejects null.
    return application;
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public ClientApi getClientApi() {
    // Exposes the cached ClientApi to callers outside the graph; repeated calls return the same
    // object.
    return provideClientApiProvider.get();
  }

  // Each of the three injectors is given its own freshly built copy of the 20-entry map, so they
  // do not share a map instance. The copies hold the same factory providers.
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    App_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  // Collects the component's single required input and builds the graph from it.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null argument is rejected at once with a NullPointerException, so a stored application
      // is never null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException if application(...) was never called. Each successful
      // build creates an independent component with its own cached Realm, Retrofit, OkHttpClient
      // and ViewModelFactory.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  // A factory is created per lookup. It rejects a null service, then returns a new subcomponent
  // that does not keep the instance it was given.
  private final class SyncServiceSubcomponentFactory implements ServiceModule_ContributeSyncService.SyncServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeSyncService.SyncServiceSubcomponent create(SyncService instance) {
      Preconditions.checkNotNull(instance);
      return new SyncServiceSubcomponentImpl(instance);
    }
  }

  private final class SyncServiceSubcomponentImpl implements ServiceModule_ContributeSyncService.SyncServiceSubcomponent {
    /**
     * The service argument is not stored; injection uses only the outer component's cached
     * SyncAdapter.
     */
    private SyncServiceSubcomponentImpl(SyncService service) {
    }

    @Override
    public void inject(SyncService service) {
      injectSyncService(service);
    }

    private SyncService injectSyncService(SyncService instance) {
      // Sets the service's adapter field to the component-wide SyncAdapter, so all SyncService
      // instances share one adapter and its VisitReportRepository.
      SyncService_MembersInjector.injectSSyncAdapter(instance, syncAdapterProvider.get());
      return instance;
    }
  }

  private final class VisitReportFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeVisitReportFragment.VisitReportFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeVisitReportFragment.VisitReportFragmentSubcomponent create(
        VisitReportFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new VisitReportFragmentSubcomponentImpl(instance);
    }
  }

  private final class VisitReportFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeVisitReportFragment.VisitReportFragmentSubcomponent {
    private VisitReportFragmentSubcomponentImpl(VisitReportFragment fragment) {
    }

    @Override
    public void inject(VisitReportFragment fragment) {
      injectVisitReportFragment(fragment);
    }

    private VisitReportFragment injectVisitReportFragment(VisitReportFragment instance) {
      // This fragment receives only the shared ViewModelFactory. It has no adapter or other
      // per-screen objects.
      VisitReportFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class VisitTypeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeVisitTypeFragment.VisitTypeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeVisitTypeFragment.VisitTypeFragmentSubcomponent create(
        VisitTypeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new VisitTypeFragmentSubcomponentImpl(instance);
    }
  }

  private final class VisitTypeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeVisitTypeFragment.VisitTypeFragmentSubcomponent {
    private VisitTypeFragmentSubcomponentImpl(VisitTypeFragment fragment) {
    }

    @Override
    public void inject(VisitTypeFragment fragment) {
      injectVisitTypeFragment(fragment);
    }

    private VisitTypeFragment injectVisitTypeFragment(VisitTypeFragment instance) {
      // Like the visit report fragment, this fragment receives just the shared ViewModelFactory on
      // each injection.
      VisitTypeFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddEditActivitiesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAddEditActivitiesFragment.AddEditActivitiesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeAddEditActivitiesFragment.AddEditActivitiesFragmentSubcomponent create(
        AddEditActivitiesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddEditActivitiesFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddEditActivitiesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAddEditActivitiesFragment.AddEditActivitiesFragmentSubcomponent {
    /**
     * The fragment is kept because the view holder factory for the activity list is built from it.
     * Each injection creates a new adapter, binder and item-ViewModel factory for that fragment.
     */
    private final AddEditActivitiesFragment fragment;

    private AddEditActivitiesFragmentSubcomponentImpl(AddEditActivitiesFragment fragment) {

      this.fragment = fragment;
    }

    private SystemActivityItemViewModelFactory getSystemActivityItemViewModelFactory() {
      // The item-ViewModel factory is given the VisitReportRepository provider itself, not a
      // repository instance taken from it.
      return new SystemActivityItemViewModelFactory(visitReportRepositoryProvider);
    }

    private ViewHolderBinder<VisitSystemActivityPair> getProvidesBinder() {
      return AddEditActivitiesModule_ProvidesBinderFactory.providesBinder(getSystemActivityItemViewModelFactory());
    }

    private Map<Integer, ViewHolderBinder<VisitSystemActivityPair>> getMapOfIntegerAndViewHolderBinderOfVisitSystemActivityPair(
        ) {
      // The binder is registered under view type key 0, the same key used for the view holder
      // factory below, so both maps hold an entry under 0.
      return Collections.<Integer, ViewHolderBinder<VisitSystemActivityPair>>singletonMap(0, getProvidesBinder());
    }

    private ViewHolderFactory getProvideActivityItemViewHolderFactory() {
      return AddEditActivitiesModule_ProvideActivityItemViewHolderFactoryFactory.provideActivityItemViewHolderFactory(fragment);
    }

    private Map<Integer, ViewHolderFactory> getMapOfIntegerAndViewHolderFactory() {
      // This map also uses key 0 and contains this fragment's view holder factory as its only
      // entry.
      return Collections.<Integer, ViewHolderFactory>singletonMap(0, getProvideActivityItemViewHolderFactory());
    }

    private RecyclerViewAdapter<VisitSystemActivityPair> getRecyclerViewAdapterOfVisitSystemActivityPair(
        ) {
      // Builds the activity list adapter from a comparator, the binder map and the view holder
      // factory map. A new adapter, with new maps, is made on every call.
      return AddEditActivitiesModule_ProvidesAdapterFactory.providesAdapter(AddEditActivitiesModule_ProvideVisitActivityComparatorFactory.provideVisitActivityComparator(), getMapOfIntegerAndViewHolderBinderOfVisitSystemActivityPair(), getMapOfIntegerAndViewHolderFactory());
    }

    @Override
    public void inject(AddEditActivitiesFragment fragment) {
      injectAddEditActivitiesFragment(fragment);
    }

    private AddEditActivitiesFragment injectAddEditActivitiesFragment(
        AddEditActivitiesFragment instance) {
      // The ViewModelFactory is set first and the adapter second; both are assigned during
      // injection, so both are present once inject returns.
      AddEditActivitiesFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      AddEditActivitiesFragment_MembersInjector.injectActivities(instance, getRecyclerViewAdapterOfVisitSystemActivityPair());
      return instance;
    }
  }

  private final class AddEditPhotosFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAddEditPhotosFragment.AddEditPhotosFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeAddEditPhotosFragment.AddEditPhotosFragmentSubcomponent create(
        AddEditPhotosFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddEditPhotosFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddEditPhotosFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAddEditPhotosFragment.AddEditPhotosFragmentSubcomponent {
    /**
     * The fragment is stored because the photo view holder factory is built from it.
     */
    private final AddEditPhotosFragment fragment;

    private AddEditPhotosFragmentSubcomponentImpl(AddEditPhotosFragment fragment) {

      this.fragment = fragment;
    }

    private com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.PhotoItemViewModelFactory getPhotoItemViewModelFactory() {
      // Written fully qualified because the imported PhotoItemViewModelFactory is the
      // visit-details class of the same simple name. This add/edit variant receives the
      // VisitReportRepository provider.
      return new com.client.irrigerconnect.features.visitreport.addoreditvisitreport.photos.PhotoItemViewModelFactory(visitReportRepositoryProvider);
    }

    private ViewHolderBinder<VisitPicturePair> getProvidesBinder() {
      return AddEditPhotosModule_ProvidesBinderFactory.providesBinder(getPhotoItemViewModelFactory());
    }

    private Map<Integer, ViewHolderBinder<VisitPicturePair>> getMapOfIntegerAndViewHolderBinderOfVisitPicturePair(
        ) {
      // Photos use view type key 1 where the activities list uses 0. The view holder factory map
      // below uses key 1 as well.
      return Collections.<Integer, ViewHolderBinder<VisitPicturePair>>singletonMap(1, getProvidesBinder());
    }

    private ViewHolderFactory getProvideActivityItemViewHolderFactory() {
      return AddEditPhotosModule_ProvideActivityItemViewHolderFactoryFactory.provideActivityItemViewHolderFactory(fragment);
    }

    private Map<Integer, ViewHolderFactory> getMapOfIntegerAndViewHolderFactory() {
      // This map also uses key 1, matching the binder map of the same adapter.
      return Collections.<Integer, ViewHolderFactory>singletonMap(1, getProvideActivityItemViewHolderFactory());
    }

    private RecyclerViewAdapter<VisitPicturePair> getRecyclerViewAdapterOfVisitPicturePair() {
      // The photo adapter is assembled from the picture-pair comparator and the two key-1 maps. A
      // new adapter is created on each call.
      return AddEditPhotosModule_ProvidesAdapterFactory.providesAdapter(AddEditPhotosModule_ProvideVisitPicturePairComparatorFactory.provideVisitPicturePairComparator(), getMapOfIntegerAndViewHolderBinderOfVisitPicturePair(), getMapOfIntegerAndViewHolderFactory());
    }

    @Override
    public void inject(AddEditPhotosFragment fragment) {
      injectAddEditPhotosFragment(fragment);
    }

    private AddEditPhotosFragment injectAddEditPhotosFragment(AddEditPhotosFragment instance) {
      // The photos fragment receives the shared ViewModelFactory and its own new photo adapter.
      AddEditPhotosFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      AddEditPhotosFragment_MembersInjector.injectAdapterPhotos(instance, getRecyclerViewAdapterOfVisitPicturePair());
      return instance;
    }
  }

  private final class AddEditObservationFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAddEditObservationsFragment.AddEditObservationFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeAddEditObservationsFragment.AddEditObservationFragmentSubcomponent create(
        AddEditObservationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddEditObservationFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddEditObservationFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAddEditObservationsFragment.AddEditObservationFragmentSubcomponent {
    private AddEditObservationFragmentSubcomponentImpl(AddEditObservationFragment fragment) {
    }

    @Override
    public void inject(AddEditObservationFragment fragment) {
      injectAddEditObservationFragment(fragment);
    }

    private AddEditObservationFragment injectAddEditObservationFragment(
        AddEditObservationFragment instance) {
      // The observation fragment receives only the shared ViewModelFactory.
      AddEditObservationFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ActivityDescriptionDialogFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeActivityDescriptionAlert.ActivityDescriptionDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeActivityDescriptionAlert.ActivityDescriptionDialogFragmentSubcomponent create(
        ActivityDescriptionDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityDescriptionDialogFragmentSubcomponentImpl(instance);
    }
  }

  private final class ActivityDescriptionDialogFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeActivityDescriptionAlert.ActivityDescriptionDialogFragmentSubcomponent {
    private ActivityDescriptionDialogFragmentSubcomponentImpl(
        ActivityDescriptionDialogFragment fragment) {
    }

    /**
     * Injection sets nothing on the dialog fragment. The subcomponent exists so the dispatching
     * lookup finds a factory for the class and the call completes.
     */
    @Override
    public void inject(ActivityDescriptionDialogFragment fragment) {
    }
  }

  private final class NvdiImageryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeNvdiFragment.NvdiImageryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeNvdiFragment.NvdiImageryFragmentSubcomponent create(
        NvdiImageryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NvdiImageryFragmentSubcomponentImpl(instance);
    }
  }

  private final class NvdiImageryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNvdiFragment.NvdiImageryFragmentSubcomponent {
    /**
     * The fragment is stored so the NVDI image view holder factory can be built from it.
     */
    private final NvdiImageryFragment fragment;

    private NvdiImageryFragmentSubcomponentImpl(NvdiImageryFragment fragment) {

      this.fragment = fragment;
    }

    private NvdiImageItemViewModelFactory getNvdiImageItemViewModelFactory() {
      // The image item factory receives three providers (field repository, farm repository and
      // UserPreference) rather than instances taken from them.
      return new NvdiImageItemViewModelFactory(fieldRepositoryProvider, farmRepositoryProvider, provideUserPreferenceProvider);
    }

    private ViewHolderBinder<NvdiImage> getProvidesBinder() {
      // The NVDI binder also receives a new NvdiStatisticsViewModel built directly by
      // getNvdiStatisticsViewModel, outside the ViewModelFactory. Each injection of this fragment
      // therefore creates one such ViewModel for its binder.
      return NvdiImageryModule_ProvidesBinderFactory.providesBinder(getNvdiImageItemViewModelFactory(), getNvdiStatisticsViewModel());
    }

    private Map<Integer, ViewHolderBinder<NvdiImage>> getMapOfIntegerAndViewHolderBinderOfNvdiImage(
        ) {
      // Key 0 is used for the binder, and the same key is used for the view holder factory map
      // below.
      return Collections.<Integer, ViewHolderBinder<NvdiImage>>singletonMap(0, getProvidesBinder());
    }

    private ViewHolderFactory getProvideNvdiImageItemViewHolderFactory() {
      return NvdiImageryModule_ProvideNvdiImageItemViewHolderFactoryFactory.provideNvdiImageItemViewHolderFactory(fragment);
    }

    private Map<Integer, ViewHolderFactory> getMapOfIntegerAndViewHolderFactory() {
      return Collections.<Integer, ViewHolderFactory>singletonMap(0, getProvideNvdiImageItemViewHolderFactory());
    }

    private RecyclerViewAdapter<NvdiImage> getRecyclerViewAdapterOfNvdiImage() {
      // The adapter is built from the NVDI image comparator and the two key-0 maps. A new one is
      // made each time this fragment is injected.
      return NvdiImageryModule_ProvidesAdapterFactory.providesAdapter(NvdiImageryModule_ProvideImagemNvdiComparatorFactory.provideImagemNvdiComparator(), getMapOfIntegerAndViewHolderBinderOfNvdiImage(), getMapOfIntegerAndViewHolderFactory());
    }

    @Override
    public void inject(NvdiImageryFragment fragment) {
      injectNvdiImageryFragment(fragment);
    }

    private NvdiImageryFragment injectNvdiImageryFragment(NvdiImageryFragment instance) {
      NvdiImageryFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      // The ViewModelFactory is set first, then the adapter. Building the adapter is what triggers
      // creation of the item factory and the statistics ViewModel.
      NvdiImageryFragment_MembersInjector.injectAdapter(instance, getRecyclerViewAdapterOfNvdiImage());
      return instance;
    }
  }

  private final class SaferImageryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSaferFragment.SaferImageryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuildersModule_ContributeSaferFragment.SaferImageryFragmentSubcomponent create(
        SaferImageryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SaferImageryFragmentSubcomponentImpl(instance);
    }
  }

  private final class SaferImageryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSaferFragment.SaferImageryFragmentSubcomponent {
    /**
     * The fragment is stored so the SAFER image view holder factory can be built from it.
     */
    private final SaferImageryFragment fragment;

    private SaferImageryFragmentSubcomponentImpl(SaferImageryFragment fragment) {

      this.fragment = fragment;
    }

    private SaferImageItemViewModelFactory getSaferImageItemViewModelFactory() {
      // Unlike the NVDI item factory, this one receives the cached resource provider instead of
      // the farm repository. Its third input is the same cached UserPreference.
      return new SaferImageItemViewModelFactory(fieldRepositoryProvider, bindsResourceProvider, provideUserPreferenceProvider);
    }

    private ViewHolderBinder<SaferImage> getProvidesBinder() {
      // The SAFER binder takes only the item-ViewModel factory; no statistics ViewModel is passed
      // here.
      return SaferImageryModule_ProvidesBinderFactory.providesBinder(getSaferImageItemViewModelFactory());
    }

    private Map<Integer, ViewHolderBinder<SaferImage>> getMapOfIntegerAndViewHolderBinderOfSaferImage(
        ) {
      return Collections.<Integer, ViewHolderBinder<SaferImage>>singletonMap(0, getProvidesBinder());
    }

    private ViewHolderFactory getProvideSaferImageItemViewHolderFactory() {
      return SaferImageryModule_ProvideSaferImageItemViewHolderFactoryFactory.provideSaferImageItemViewHolderFactory(fragment);
    }

    private Map<Integer, ViewHolderFactory> getMapOfIntegerAndViewHolderFactory() {
      return Collections.<Integer, ViewHolderFactory>singletonMap(0, getProvideSaferImageItemViewHolderFactory());
    }

    private RecyclerViewAdapter<SaferImage> getRecyclerViewAdapterOfSaferImage() {
      // Built from the SAFER comparator and two maps keyed by 0. A new adapter is made on each
      // injection.
      return SaferImageryModule_ProvidesAdapterFactory.providesAdapter(SaferImageryModule_ProvideImageSaferComparatorFactory.provideImageSaferComparator(), getMapOfIntegerAndViewHolderBinderOfSaferImage(), getMapOfIntegerAndViewHolderFactory());
    }

    @Override
    public void inject(SaferImageryFragment fragment) {
      injectSaferImageryFragment(fragment);
    }

    private SaferImageryFragment injectSaferImageryFragment(SaferImageryFragment instance) {
      SaferImageryFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      // The SAFER fragment receives the shared ViewModelFactory and its own new adapter.
      SaferImageryFragment_MembersInjector.injectAdapter(instance, getRecyclerViewAdapterOfSaferImage());
      return instance;
    }
  }

  private final class ClientActivitySubcomponentFactory implements ActivityBuildersModule_ContributeClientActivity.ClientActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeClientActivity.ClientActivitySubcomponent create(
        ClientActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ClientActivitySubcomponentImpl(instance);
    }
  }

  private final class ClientActivitySubcomponentImpl implements ActivityBuildersModule_ContributeClientActivity.ClientActivitySubcomponent {
    private ClientActivitySubcomponentImpl(ClientActivity activity) {
    }

    /**
     * Injection sets nothing on ClientActivity. The subcomponent only gives the dispatching lookup
     * a factory for the class.
     */
    @Override
    public void inject(ClientActivity activity) {
    }
  }

  private final class CorporationActivitySubcomponentFactory implements ActivityBuildersModule_CorporationActivity.CorporationActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_CorporationActivity.CorporationActivitySubcomponent create(
        CorporationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CorporationActivitySubcomponentImpl(instance);
    }
  }

  private final class CorporationActivitySubcomponentImpl implements ActivityBuildersModule_CorporationActivity.CorporationActivitySubcomponent {
    private CorporationActivitySubcomponentImpl(CorporationActivity activity) {
    }

    /**
     * As with ClientActivity, injection sets no fields; the entry only lets the injection call
     * find a factory.
     */
    @Override
    public void inject(CorporationActivity activity) {
    }
  }

  private final class VisitReportDetailsActivitySubcomponentFactory implements ActivityBuildersModule_VisitReportDetailsActivity.VisitReportDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_VisitReportDetailsActivity.VisitReportDetailsActivitySubcomponent create(
        VisitReportDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VisitReportDetailsActivitySubcomponentImpl(instance);
    }
  }

  private final class VisitReportDetailsActivitySubcomponentImpl implements ActivityBuildersModule_VisitReportDetailsActivity.VisitReportDetailsActivitySubcomponent {
    /**
     * The activity is stored because both connectors and both view holder factories are built from
     * it.
     */
    private final VisitReportDetailsActivity activity;

    private VisitReportDetailsActivitySubcomponentImpl(VisitReportDetailsActivity activity) {

      this.activity = activity;
    }

    private ActivityItemViewModelConnector getActivityItemViewModelConnector() {
      // The connector is given the activity and the shared ViewModelFactory. A new connector is
      // created per call.
      return VisitDetailsModule_ProvideActivityItemViewModelConnectorFactory.provideActivityItemViewModelConnector(activity, viewModelFactoryProvider.get());
    }

    private ViewHolderBinder<VisitReportActivity> getProvidesBinder() {
      // The activity-list binder wraps that connector. The binder map below registers it under key
      // 0.
      return VisitDetailsModule_ProvidesBinderFactory.providesBinder(getActivityItemViewModelConnector());
    }

    private Map<Integer, ViewHolderBinder<VisitReportActivity>> getMapOfIntegerAndViewHolderBinderOfVisitReportActivity(
        ) {
      return Collections.<Integer, ViewHolderBinder<VisitReportActivity>>singletonMap(0, getProvidesBinder());
    }

    private ViewHolderFactory getProvideActivityItemViewHolderFactory() {
      return VisitDetailsModule_ProvideActivityItemViewHolderFactoryFactory.provideActivityItemViewHolderFactory(activity);
    }

    private ViewHolderFactory getProvidePhotoItemViewHolderFactory() {
      return VisitDetailsModule_ProvidePhotoItemViewHolderFactoryFactory.providePhotoItemViewHolderFactory(activity);
    }

    private Map<Integer, ViewHolderFactory> getMapOfIntegerAndViewHolderFactory() {
      // This map holds two view holder factories, under keys 0 and 1. It is built twice per
      // injection, once for each adapter, so each adapter gets its own map and its own pair of
      // factory objects.
      return MapBuilder.<Integer, ViewHolderFactory>newMapBuilder(2).put(0, getProvideActivityItemViewHolderFactory()).put(1, getProvidePhotoItemViewHolderFactory()).build();
    }

    private RecyclerViewAdapter<VisitReportActivity> getRecyclerViewAdapterOfVisitReportActivity() {
      // The activity adapter gets a binder map with only key 0, but a view holder factory map with
      // both keys 0 and 1.
      return VisitDetailsModule_ProvidesAdapterFactory.providesAdapter(VisitDetailsModule_ProvideVisitActivityComparatorFactory.provideVisitActivityComparator(), getMapOfIntegerAndViewHolderBinderOfVisitReportActivity(), getMapOfIntegerAndViewHolderFactory());
    }

    private PhotoItemViewModelConnector getPhotoItemViewModelConnector() {
      // The photo connector is built the same way as the activity connector: from the activity and
      // the shared ViewModelFactory.
      return VisitDetailsModule_ProvidePhotoItemViewModelConnectorFactory.providePhotoItemViewModelConnector(activity, viewModelFactoryProvider.get());
    }

    private ViewHolderBinder<VisitReportPhoto> getProvidesBinderPhoto() {
      return VisitDetailsModule_ProvidesBinderPhotoFactory.providesBinderPhoto(getPhotoItemViewModelConnector());
    }

    private Map<Integer, ViewHolderBinder<VisitReportPhoto>> getMapOfIntegerAndViewHolderBinderOfVisitReportPhoto(
        ) {
      // The photo binder sits under key 1, matching the photo view holder factory's key in the
      // shared-shape map.
      return Collections.<Integer, ViewHolderBinder<VisitReportPhoto>>singletonMap(1, getProvidesBinderPhoto());
    }

    private RecyclerViewAdapter<VisitReportPhoto> getRecyclerViewAdapterOfVisitReportPhoto() {
      // The photo adapter pairs the photo comparator and the key-1 binder map with a second, new
      // two-entry view holder factory map.
      return VisitDetailsModule_ProvidesAdapterPhotoFactory.providesAdapterPhoto(VisitDetailsModule_ProvideVisitPhotoComparatorFactory.provideVisitPhotoComparator(), getMapOfIntegerAndViewHolderBinderOfVisitReportPhoto(), getMapOfIntegerAndViewHolderFactory());
    }

    @Override
    public void inject(VisitReportDetailsActivity activity) {
      injectVisitReportDetailsActivity(activity);
    }

    private VisitReportDetailsActivity injectVisitReportDetailsActivity(
        VisitReportDetailsActivity instance) {
      // Three fields are set in order: the ViewModelFactory, the activity adapter, then the photo
      // adapter. Each adapter is built fresh at this point.
      VisitReportDetailsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      VisitReportDetailsActivity_MembersInjector.injectActivityAdapter(instance, getRecyclerViewAdapterOfVisitReportActivity());
      VisitReportDetailsActivity_MembersInjector.injectPhotoRecyclerViewAdapter(instance, getRecyclerViewAdapterOfVisitReportPhoto());
      return instance;
    }
  }

  private final class AddEditVisitActivitySubcomponentFactory implements ActivityBuildersModule_AddEditVisitActivity.AddEditVisitActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_AddEditVisitActivity.AddEditVisitActivitySubcomponent create(
        AddEditVisitActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddEditVisitActivitySubcomponentImpl(instance);
    }
  }

  private final class AddEditVisitActivitySubcomponentImpl implements ActivityBuildersModule_AddEditVisitActivity.AddEditVisitActivitySubcomponent {
    private AddEditVisitActivitySubcomponentImpl(AddEditVisitActivity activity) {
    }

    @Override
    public void inject(AddEditVisitActivity activity) {
      injectAddEditVisitActivity(activity);
    }

    private AddEditVisitActivity injectAddEditVisitActivity(AddEditVisitActivity instance) {
      AddEditVisitActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      // Besides the ViewModelFactory, this activity receives the cached RxLocation. Every
      // injection of it gets the same RxLocation object.
      AddEditVisitActivity_MembersInjector.injectLocation(instance, provideLocationProvider.get());
      return instance;
    }
  }

  private final class EditPhotoActivitySubcomponentFactory implements ActivityBuildersModule_EditPhotoActivity.EditPhotoActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_EditPhotoActivity.EditPhotoActivitySubcomponent create(
        EditPhotoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditPhotoActivitySubcomponentImpl(instance);
    }
  }

  private final class EditPhotoActivitySubcomponentImpl implements ActivityBuildersModule_EditPhotoActivity.EditPhotoActivitySubcomponent {
    private EditPhotoActivitySubcomponentImpl(EditPhotoActivity activity) {
    }

    @Override
    public void inject(EditPhotoActivity activity) {
      injectEditPhotoActivity(activity);
    }

    private EditPhotoActivity injectEditPhotoActivity(EditPhotoActivity instance) {
      // The photo editing activity receives only the shared ViewModelFactory.
      EditPhotoActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NvdiStatisticsActivitySubcomponentFactory implements ActivityBuildersModule_NvdiStatisticsActivity.NvdiStatisticsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_NvdiStatisticsActivity.NvdiStatisticsActivitySubcomponent create(
        NvdiStatisticsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NvdiStatisticsActivitySubcomponentImpl(instance);
    }
  }

  private final class NvdiStatisticsActivitySubcomponentImpl implements ActivityBuildersModule_NvdiStatisticsActivity.NvdiStatisticsActivitySubcomponent {
    private NvdiStatisticsActivitySubcomponentImpl(NvdiStatisticsActivity activity) {
    }

    @Override
    public void inject(NvdiStatisticsActivity activity) {
      injectNvdiStatisticsActivity(activity);
    }

    private NvdiStatisticsActivity injectNvdiStatisticsActivity(NvdiStatisticsActivity instance) {
      // This activity's NvdiStatisticsViewModel comes from the map through the ViewModelFactory.
      // It is distinct from the instance built directly for the NVDI imagery binder.
      NvdiStatisticsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NvdiVegetationActivitySubcomponentFactory implements ActivityBuildersModule_NvdiVegetationActivity.NvdiVegetationActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_NvdiVegetationActivity.NvdiVegetationActivitySubcomponent create(
        NvdiVegetationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NvdiVegetationActivitySubcomponentImpl(instance);
    }
  }

  private final class NvdiVegetationActivitySubcomponentImpl implements ActivityBuildersModule_NvdiVegetationActivity.NvdiVegetationActivitySubcomponent {
    private NvdiVegetationActivitySubcomponentImpl(NvdiVegetationActivity activity) {
    }

    /**
     * Injection sets no fields on the vegetation activity; the subcomponent only satisfies the
     * dispatching lookup.
     */
    @Override
    public void inject(NvdiVegetationActivity activity) {
    }
  }

  private final class NvdiObservationsActivitySubcomponentFactory implements ActivityBuildersModule_NvdiObservationsActivity.NvdiObservationsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_NvdiObservationsActivity.NvdiObservationsActivitySubcomponent create(
        NvdiObservationsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NvdiObservationsActivitySubcomponentImpl(instance);
    }
  }

  private final class NvdiObservationsActivitySubcomponentImpl implements ActivityBuildersModule_NvdiObservationsActivity.NvdiObservationsActivitySubcomponent {
    private NvdiObservationsActivitySubcomponentImpl(NvdiObservationsActivity activity) {
    }

    /**
     * Injection sets no fields on the observations activity; the subcomponent only satisfies the
     * dispatching lookup.
     */
    @Override
    public void inject(NvdiObservationsActivity activity) {
    }
  }

  private final class EulaActivitySubcomponentFactory implements ActivityBuildersModule_EulaActivity.EulaActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_EulaActivity.EulaActivitySubcomponent create(EulaActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EulaActivitySubcomponentImpl(instance);
    }
  }

  private final class EulaActivitySubcomponentImpl implements ActivityBuildersModule_EulaActivity.EulaActivitySubcomponent {
    private EulaActivitySubcomponentImpl(EulaActivity activity) {
    }

    @Override
    public void inject(EulaActivity activity) {
      injectEulaActivity(activity);
    }

    private EulaActivity injectEulaActivity(EulaActivity instance) {
      // The EULA activity receives only the shared ViewModelFactory. Its ViewModel in the map is
      // built from a new UserRepository.
      EulaActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LicenseViewActivtySubcomponentFactory implements ActivityBuildersModule_LicenseViewActivty.LicenseViewActivtySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_LicenseViewActivty.LicenseViewActivtySubcomponent create(
        LicenseViewActivty instance) {
      Preconditions.checkNotNull(instance);
      return new LicenseViewActivtySubcomponentImpl(instance);
    }
  }

  private final class LicenseViewActivtySubcomponentImpl implements ActivityBuildersModule_LicenseViewActivty.LicenseViewActivtySubcomponent {
    private LicenseViewActivtySubcomponentImpl(LicenseViewActivty activity) {
    }

    @Override
    public void inject(LicenseViewActivty activity) {
      injectLicenseViewActivty(activity);
    }

    private LicenseViewActivty injectLicenseViewActivty(LicenseViewActivty instance) {
      // The license activity receives only the shared ViewModelFactory. Its map entry builds the
      // ViewModel from the cached ClientApi.
      LicenseViewActivty_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FarmSelectionActivitySubcomponentFactory implements ActivityBuildersModule_FarmSelectionActivity.FarmSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_FarmSelectionActivity.FarmSelectionActivitySubcomponent create(
        FarmSelectionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new FarmSelectionActivitySubcomponentImpl(instance);
    }
  }

  private final class FarmSelectionActivitySubcomponentImpl implements ActivityBuildersModule_FarmSelectionActivity.FarmSelectionActivitySubcomponent {
    /**
     * Farm selection gets repositories directly instead of a ViewModelFactory, and its class has
     * no entry in the ViewModel map.
     */
    private FarmSelectionActivitySubcomponentImpl(FarmSelectionActivity activity) {
    }

    private CountryRepository getCountryRepository() {
      // A new CountryRepository is built per injection. It needs only the cached Realm, with no
      // API.
      return new CountryRepository(provideRealmProvider.get());
    }

    @Override
    public void inject(FarmSelectionActivity activity) {
      injectFarmSelectionActivity(activity);
    }

    private FarmSelectionActivity injectFarmSelectionActivity(FarmSelectionActivity instance) {
      // The user repository comes from getUserRepository rather than userRepositoryProvider. Both
      // paths build a new instance over the same cached Realm and ClientApi.
      FarmSelectionActivity_MembersInjector.injectUserRepository(instance, getUserRepository());
      FarmSelectionActivity_MembersInjector.injectCountryRepository(instance, getCountryRepository());
      return instance;
    }
  }
}

/*
 * Dagger factory that builds AddEditVisitViewModel from three repository providers. get asks every
 * provider for an instance on each call and passes them to the constructor through newInstance, so
 * each call yields a new view model. create only stores the providers.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport;

import com.client.irrigerconnect.model.repositories.FarmRepository;
import com.client.irrigerconnect.model.repositories.UserRepository;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddEditVisitViewModel_Factory implements Factory<AddEditVisitViewModel> {
  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  private final Provider<FarmRepository> farmRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddEditVisitViewModel_Factory(
      Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<FarmRepository> farmRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
    this.farmRepositoryProvider = farmRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddEditVisitViewModel get() {
    // Each provider is asked on every call, so the repositories' lifetimes follow their own Dagger
    // bindings.
    return newInstance(visitReportRepositoryProvider.get(), farmRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AddEditVisitViewModel_Factory create(
      Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<FarmRepository> farmRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddEditVisitViewModel_Factory(visitReportRepositoryProvider, farmRepositoryProvider, userRepositoryProvider);
  }

  // Builds the view model directly from given repositories without going through providers.
  public static AddEditVisitViewModel newInstance(VisitReportRepository visitReportRepository,
      FarmRepository farmRepository, UserRepository userRepository) {
    return new AddEditVisitViewModel(visitReportRepository, farmRepository, userRepository);
  }
}

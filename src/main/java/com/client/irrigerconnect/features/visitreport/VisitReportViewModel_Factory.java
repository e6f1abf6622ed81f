/*
 * Creates VisitReportViewModel instances for Dagger from four dependency providers. get asks every
 * provider for a value on each call and passes the four values, in constructor order, to the
 * package-private constructor. Each view model therefore gets whatever the providers return at
 * that moment. create builds the factory from providers, while newInstance skips providers and
 * takes the dependencies directly.
 */
package com.client.irrigerconnect.features.visitreport;

import com.client.irrigerconnect.features.visitreport.visits.VisitItemViewModelFactory;
import com.client.irrigerconnect.model.repositories.UserRepository;
import com.client.irrigerconnect.model.repositories.VisitReportRepository;
import com.client.irrigerconnect.network.NetworkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitReportViewModel_Factory implements Factory<VisitReportViewModel> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  private final Provider<VisitItemViewModelFactory> factoryProvider;

  public VisitReportViewModel_Factory(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<VisitItemViewModelFactory> factoryProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Provider order here must match the constructor parameters: network handler, user repository,
   * visit report repository, item view model factory.
   */
  @Override
  public VisitReportViewModel get() {
    return new VisitReportViewModel(
        networkHandlerProvider.get(),
        userRepositoryProvider.get(),
        visitReportRepositoryProvider.get(),
        factoryProvider.get());
  }

  public static VisitReportViewModel_Factory create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VisitReportRepository> visitReportRepositoryProvider,
      Provider<VisitItemViewModelFactory> factoryProvider) {
    return new VisitReportViewModel_Factory(networkHandlerProvider, userRepositoryProvider, visitReportRepositoryProvider, factoryProvider);
  }

  /**
   * Lets callers with ready dependencies build the view model without going through Provider
   * objects.
   */
  public static VisitReportViewModel newInstance(
      NetworkHandler networkHandler,
      UserRepository userRepository,
      VisitReportRepository visitReportRepository,
      VisitItemViewModelFactory factory) {
    return new VisitReportViewModel(networkHandler, userRepository, visitReportRepository, factory);
  }
}

/*
 * Dagger factory for EulaViewModel: get() asks the injected provider for a UserRepository on each
 * call and passes it to newInstance, which constructs a new view model. The static create and
 * newInstance let callers build the factory or the view model directly.
 */
package com.client.irrigerconnect.features.eula;

import com.client.irrigerconnect.model.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EulaViewModel_Factory implements Factory<EulaViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public EulaViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EulaViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static EulaViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new EulaViewModel_Factory(userRepositoryProvider);
  }

  public static EulaViewModel newInstance(UserRepository userRepository) {
    return new EulaViewModel(userRepository);
  }
}

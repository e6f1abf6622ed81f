/*
 * Static helpers that write the UserRepository and CountryRepository chosen by Dagger straight
 * into FarmSelectionActivity's fields, which must therefore be non-private; the private
 * constructor keeps the class from being instantiated.
 */
package com.client.irrigerconnect.features.home;

import com.client.irrigerconnect.model.repositories.CountryRepository;
import com.client.irrigerconnect.model.repositories.UserRepository;

public final class FarmSelectionActivity_MembersInjector {
  private FarmSelectionActivity_MembersInjector() {
  }

  public static void injectUserRepository(FarmSelectionActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCountryRepository(FarmSelectionActivity instance, CountryRepository countryRepository) {
    instance.countryRepository = countryRepository;
  }
}

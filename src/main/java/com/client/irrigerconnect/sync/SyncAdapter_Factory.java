/*
 * Builds SyncAdapter instances for Dagger from two providers. get constructs an adapter with the
 * provided Context, then sets its visitReportRepository through member injection, drawing fresh
 * values from both providers on each call. newInstance only constructs and leaves the repository
 * unset, and create wraps the providers in a new factory.
 */
package com.client.irrigerconnect.sync;

import android.content.Context;

import com.client.irrigerconnect.model.repositories.VisitReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAdapter_Factory implements Factory<SyncAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<VisitReportRepository> visitReportRepositoryProvider;

  public SyncAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.visitReportRepositoryProvider = visitReportRepositoryProvider;
  }

  @Override
  public SyncAdapter get() {
    // Injection has to follow construction, since the repository is a field, not a constructor
    // argument.
    SyncAdapter instance = newInstance(contextProvider.get());
    SyncAdapter_MembersInjector.injectVisitReportRepository(
        instance, visitReportRepositoryProvider.get());
    return instance;
  }

  public static SyncAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<VisitReportRepository> visitReportRepositoryProvider) {
    return new SyncAdapter_Factory(contextProvider, visitReportRepositoryProvider);
  }

  public static SyncAdapter newInstance(Context context) {
    return new SyncAdapter(context);
  }
}

/*
 * Has Dagger create an Android injector for SyncService, so that service can be given its
 * dependencies.
 */
package com.client.irrigerconnect.app.di;

import com.client.irrigerconnect.sync.SyncService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract SyncService contributeSyncService();
}

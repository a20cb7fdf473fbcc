package com.spotify.mobile.android.spotlets.bundling.placebo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import rx.Scheduler;
import unnamed.BannerModule;
import unnamed.BannerStore;
import unnamed.ServiceBinder;

/**
 * Bound service that holds the partner bundling banner's configuration: the cached one while it
 * is fresh, otherwise the backend's. Clients reach it through its ServiceBinder.
 */
public class PlaceboBannerService extends Service {

    public BannerStore store;
    public Scheduler scheduler;
    public BannerConfigurationRequester requester;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without an injector, the service builds its parts from the module's providers.
        if (store == null) {
            store = BannerModule.provideBannerStoreFor(this);
        }
        if (scheduler == null) {
            scheduler = BannerModule.provideIoScheduler();
        }
        if (requester == null) {
            requester = BannerModule.provideRequesterFor(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }
}

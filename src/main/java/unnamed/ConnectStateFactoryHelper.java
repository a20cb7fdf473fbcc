/*
 * Provides the Connect state stream shown by the picker. The activity's connect service Observable
 * is built on the graph's context. Each ConnectManager it emits is flat-mapped to its device
 * stream, run through RemoteDevicesMapper, and wrapped in a ConnectStateModel. Nothing connects
 * until the returned Observable is subscribed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.spotify.mobile.android.connect.ConnectManager;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func1;

/**
 * Provides the Connect state the picker shows: the devices the core knows (one of which may be
 * playing), from the activity's connect service, anew on every change of the core's device list.
 */
public final class ConnectStateFactoryHelper implements Factory<Observable<ConnectStateModel>> {
    private final Provider<Context> contextProvider;
    private final Provider<RemoteDevicesMapper> mapperProvider;

    private ConnectStateFactoryHelper(Provider<Context> contextProvider, Provider<RemoteDevicesMapper> mapperProvider) {
        this.contextProvider = contextProvider;
        this.mapperProvider = mapperProvider;
    }

    public static Factory<Observable<ConnectStateModel>> create(Provider<Context> contextProvider,
            Provider<RemoteDevicesMapper> mapperProvider) {
        return new ConnectStateFactoryHelper(contextProvider, mapperProvider);
    }

    @Override
    public Observable<ConnectStateModel> get() {
        // One mapper is taken per get() and shared by every subscription to the returned stream.
        final RemoteDevicesMapper mapper = mapperProvider.get();
        return ConnectManagerObservableFactory.create(new Provider<Activity>() {
            @Override
            public Activity get() {
                // The context must be an Activity; any other Context throws ClassCastException,
                // but only when a subscriber is added, because the provider is read at that point.
                return (Activity) contextProvider.get();
            }
        }).get().flatMap(new Func1<ConnectManager, Observable<ConnectStateModel>>() {
            @Override
            @SuppressWarnings("unchecked")
            public Observable<ConnectStateModel> call(ConnectManager manager) {
                // Because this is flatMap and not switchMap, a second emitted manager adds its
                // device stream alongside the first instead of replacing it.
                return manager.getDevices().flatMap(mapper).map(new Func1<Object, ConnectStateModel>() {
                    @Override
                    public ConnectStateModel call(Object devices) {
                        // Unchecked: the mapper's output is assumed to be a List of ConnectDevice.
                        // A null list becomes an empty device list in the model.
                        return new ConnectStateModel((List<ConnectDevice>) devices);
                    }
                });
            }
        });
    }
}

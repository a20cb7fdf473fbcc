/*
 * Exposes feature flags as one shared stream. The service is bound, its binder is mapped to a
 * FlagsClient, and the client's updates are flattened into a single Flags stream that is replayed
 * to every subscriber. getFlag narrows that stream to one key's value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.service.feature.FeatureService;

import java.io.Serializable;

import rx.internal.operators.OperatorReplay;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class FlagsService implements FeatureFlags {
    private final Observable<Flags> flags;

    public FlagsService(Context context) {
        // subscribeOn the main thread is needed because ServiceBindingOnSubscribe checks that it
        // is called on the main thread.
        this(
                ServiceBinderObservable.bindService(new Intent(context, FeatureService.class), FlagsService.class.getSimpleName())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .map(new Func1<IBinder, FlagsClient>() {
                            @Override
                            public final FlagsClient call(IBinder o) {
                                // The cast assumes the bound service hands back a FlagsBinder.
                                return ((FlagsBinder) o).client;
                            }
                        }));
    }

    private FlagsService(final Observable<FlagsClient> clientObservable) {
        // The replay keeps every emitted Flags and hands them to late subscribers. autoConnect
        // binds on the first subscription and does not disconnect when subscribers leave.
        this.flags = OperatorReplay.create(clientObservable.flatMap(new FlagsClientMapper())).autoConnect();
    }

    @Override
    public final Observable<Flags> getFlags() {
        return this.flags;
    }

    @Override
    public final <T extends Serializable> Observable<T> getFlag(final FlagKey<T> flagKey) {
        // Example: if successive snapshots give this key true, true, false, only true then false
        // are emitted.
        return this.flags.map(new FlagAccessor<>(flagKey)).distinctUntilChanged();
    }
}

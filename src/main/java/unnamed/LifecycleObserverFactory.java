/*
 * Makes a new LifecycleObserver on each get call. Each observer uses the one MediaSessionHolder
 * fixed at creation, plus a context and flags drawn from their providers on every call. Because
 * all observers from one factory share that holder, a session made through one observer is reused,
 * and released, through any other.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Makes the media browser service's lifecycle observer over the component's session holder. */
public final class LifecycleObserverFactory implements Factory<LifecycleObserver> {
    private final MediaSessionHolder holder;
    private final Provider<Context> contextProvider;
    private final Provider<Flags> flagsProvider;

    private LifecycleObserverFactory(MediaSessionHolder holder, Provider<Context> contextProvider, Provider<Flags> flagsProvider) {
        this.holder = holder;
        this.contextProvider = contextProvider;
        this.flagsProvider = flagsProvider;
    }

    public static Factory<LifecycleObserver> create(MediaSessionHolder holder, Provider<Context> contextProvider, Provider<Flags> flagsProvider) {
        return new LifecycleObserverFactory(holder, contextProvider, flagsProvider);
    }

    @Override
    public LifecycleObserver get() {
        return new LifecycleObserver(holder, contextProvider.get(), flagsProvider.get());
    }
}

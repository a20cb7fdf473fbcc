/*
 * Provides the LocalBroadcastManager for the context the graph supplies, asking the context
 * provider on every get.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The app's local broadcast manager. */
public final class BroadcastManagerFactory implements Factory<LocalBroadcastManager> {
    private final Provider<Context> context;

    private BroadcastManagerFactory(Provider<Context> context) {
        this.context = context;
    }

    public static Factory<LocalBroadcastManager> create(Provider<Context> context) {
        return new BroadcastManagerFactory(context);
    }

    @Override
    public LocalBroadcastManager get() {
        // getInstance returns one process-wide manager, so repeated gets yield the same object
        // whichever context is passed.
        return LocalBroadcastManager.getInstance(context.get());
    }
}

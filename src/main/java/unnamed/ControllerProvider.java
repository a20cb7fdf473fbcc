/*
 * Creates a new DataStoreHolder around the LocalBroadcastManager that handlerProvider yields, once
 * per get() call. The provider is captured once by create() and resolved lazily.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;
import android.support.v4.content.LocalBroadcastManager;

public final class ControllerProvider implements Factory<DataStoreHolder> {
    private static boolean $assertionsDisabled = !ControllerProvider.class.desiredAssertionStatus();
    private final Provider<LocalBroadcastManager> handlerProvider;

    private ControllerProvider(Provider<LocalBroadcastManager> p1) {
        // The null check depends on assertions being enabled; without them, a null provider is
        // accepted and breaks only at get().
        if ($assertionsDisabled || p1 != null) {
            this.handlerProvider = p1;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<DataStoreHolder> create(Provider<LocalBroadcastManager> p1) {
        return new ControllerProvider(p1);
    }

    @Override
    public DataStoreHolder get() {
        return Preconditions3
                .checkNotNull(new DataStoreHolder(this.handlerProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}

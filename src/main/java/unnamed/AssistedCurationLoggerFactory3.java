/*
 * Dagger factory that builds a new AssistedCurationLogger on each get(). It combines the current
 * event logger with the page identifier and view uri held by EditFragmentModule, so the logger is
 * tagged for the edit screen's mode.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AssistedCurationLoggerFactory3 implements Factory<AssistedCurationLogger> {
    private static boolean $assertionsDisabled;
    private final Provider<EventLogger3> eventLoggerProvider;
    private final EditFragmentModule module;

    static {
        boolean z;
        if (!AssistedCurationLoggerFactory3.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        $assertionsDisabled = z;
    }

    /**
     * These null checks run only when assertions are enabled for this class, as recorded in
     * $assertionsDisabled.
     */
    private AssistedCurationLoggerFactory3(EditFragmentModule module, Provider<EventLogger3> eventLoggerProvider) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && eventLoggerProvider == null) {
            throw new AssertionError();
        }
        this.eventLoggerProvider = eventLoggerProvider;
    }

    @Override
    public final AssistedCurationLogger get() {
        EditFragmentModule editFragmentModule = this.module;
        // A freshly constructed object is never null, so this check always passes.
        return Preconditions.checkNotNull(new AssistedCurationLogger(this.eventLoggerProvider.get(), editFragmentModule.pageIdentifier, editFragmentModule.viewUri),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AssistedCurationLogger> create(EditFragmentModule module, Provider<EventLogger3> eventLoggerProvider) {
        return new AssistedCurationLoggerFactory3(module, eventLoggerProvider);
    }
}

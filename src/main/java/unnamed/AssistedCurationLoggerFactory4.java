/*
 * Dagger factory that builds an AssistedCurationLogger from the event sender a provider supplies
 * and the page identifier and view URI held by a PreviewModule. The static block records once
 * whether assertions are enabled. The private constructor is reached only through create and, when
 * assertions are enabled, rejects a null module or provider. get builds a new logger on each call.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssistedCurationLoggerFactory4 implements Factory<AssistedCurationLogger> {
    /**
     * True when assertions are disabled for this class, so the constructor's null checks run only
     * when assertions are enabled.
     */
    private static boolean assertionsDisabled;
    private final PreviewModule module;
    private final Provider<EventSender> loggerSourceProvider;

    static {
        boolean z;
        if (AssistedCurationLoggerFactory4.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private AssistedCurationLoggerFactory4(PreviewModule module, Provider<EventSender> loggerSourceProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!assertionsDisabled && loggerSourceProvider == null) {
                throw new AssertionError();
            } else {
                this.loggerSourceProvider = loggerSourceProvider;
                return;
            }
        }
    }

    public static Factory<AssistedCurationLogger> create(PreviewModule module, Provider<EventSender> loggerSourceProvider) {
        return new AssistedCurationLoggerFactory4(module, loggerSourceProvider);
    }

    @Override
    public final AssistedCurationLogger get() {
        // The provider is queried and the module fields are read at each call, so every logger
        // gets the values current at that moment.
        return Preconditions2.checkNotNull(
                new AssistedCurationLogger(this.loggerSourceProvider.get(), this.module.pageIdentifier, this.module.viewUri),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * A Dagger factory that builds a new AssistedCurationNamingLogger on each get call. It combines
 * the event logger from its provider with the session and flow ids carried by the naming module.
 * The module and the provider are both null-checked only when assertions are enabled.
 */
package unnamed;

import com.spotify.music.spotlets.assistedcuration.naming.AssistedCurationNamingLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AssistedCurationNamingLoggerFactory implements Factory<AssistedCurationNamingLogger> {
    private static boolean assertionsDisabled =
        !AssistedCurationNamingLoggerFactory.class.desiredAssertionStatus();
    private final AssistedCurationNamingModule module;
    private final Provider<EventLogger3> eventsProvider;

    private AssistedCurationNamingLoggerFactory(AssistedCurationNamingModule module,
                                                Provider<EventLogger3> eventsProvider) {
        if (!assertionsDisabled) {
            if (!(module != null)) {
                throw new AssertionError();
            }
        }
        this.module = module;
        if (!assertionsDisabled) {
            if (!(eventsProvider != null)) {
                throw new AssertionError();
            }
        }
        this.eventsProvider = eventsProvider;
    }

    public static Factory<AssistedCurationNamingLogger> create(AssistedCurationNamingModule module,
                                                               Provider<EventLogger3> eventsProvider2) {
        return new AssistedCurationNamingLoggerFactory(module, eventsProvider2);
    }

    @Override
    public final AssistedCurationNamingLogger get() {
        // The ids are read from the module on every call, so each logger takes the module's values
        // as they are at that moment.
        AssistedCurationNamingModule namingModule = module;
        // The new logger passes through Preconditions3.checkNotNull with Dagger's standard message
        // for non-@Nullable provides methods.
        return Preconditions3.checkNotNull(new AssistedCurationNamingLogger(eventsProvider.get(),
                                                                            namingModule.sessionId,
                                                                            namingModule.flowId),
                                           "Cannot return null from a non-@Nullable @Provides method");
    }
}

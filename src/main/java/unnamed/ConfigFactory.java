/*
 * Builds an EventLogger2 for injection from an EventLoggerFactory and two strings, each taken from
 * its own Provider on every get call. The static block records whether assertions are off for this
 * class. The constructor uses that flag, so null providers are rejected with AssertionError only
 * when assertions are on. get reads the factory's event sender, then builds the logger from the
 * sender and both strings.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<EventLoggerFactory> fieldProvider;
    private final Provider<String> stringProvider;
    private final Provider<String> uriProvider;

    static {
        if (!ConfigFactory.class.desiredAssertionStatus()) {
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
        }
    }

    /**
     * With assertions on, a null provider at any position throws AssertionError before later
     * fields are set; with them off, nulls are stored as given and only fail once get dereferences
     * them.
     */
    private ConfigFactory(Provider<EventLoggerFactory> provider,
        Provider<String> provider2, Provider<String> provider3) {
        if (assertionsDisabled || provider != null) {
            this.fieldProvider = provider;
            if (assertionsDisabled || provider2 != null) {
                this.stringProvider = provider2;
                if (assertionsDisabled || provider3 != null) {
                    this.uriProvider = provider3;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<EventLogger2> create(
        Provider<EventLoggerFactory> provider, Provider<String> provider2, Provider<String> provider3) {
        return new ConfigFactory(provider, provider2, provider3);
    }

    @Override
    public final Object get() {
        EventLoggerFactory config = fieldProvider.get();
        String s1 = stringProvider.get();
        String s2 = uriProvider.get();
        EventSender sender = DaggerPreconditions.checkNotNull(config.eventSenderProvider.get(), 1);
        DaggerPreconditions.checkNotNull(config.extraProvider.get(), 2);
        // The string from stringProvider fills the second constructor slot and the one from
        // uriProvider the third.
        EventLogger2 obj3 = new EventLogger2(sender, DaggerPreconditions.checkNotNull(s1, 3), DaggerPreconditions.checkNotNull(s2, 4));
        // Dagger's checkNotNull throws NullPointerException with this message if the built value
        // were null.
        return Preconditions.checkNotNull(
            obj3, "Cannot return null from a non-@Nullable @Provides method");
    }
}

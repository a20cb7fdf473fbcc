/*
 * Builds an UpsellAnalytics on each get, taking the resolver and clock from the providers. When a
 * provider cannot give a usable value, the instance comes from ServiceLocator instead.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Makes the upsell analytics on the app's resolver and clock (when the providers give them). */
public final class UpsellAnalyticsFactory implements Factory<UpsellAnalytics> {
    private final Provider<?> resolverProvider;
    private final Provider<?> clockProvider;

    private UpsellAnalyticsFactory(Provider<?> resolverProvider, Provider<?> clockProvider) {
        this.resolverProvider = resolverProvider;
        this.clockProvider = clockProvider;
    }

    public static Factory<UpsellAnalytics> create(Provider<?> resolverProvider, Provider<?> clockProvider) {
        return new UpsellAnalyticsFactory(resolverProvider, clockProvider);
    }

    /**
     * Falls back to ServiceLocator.get(type) when the provider is null, throws a RuntimeException,
     * or gives a value of another type. For example, a resolver provider that yields a String
     * leads to ServiceLocator.get(RxResolver.class).
     */
    static <T> T value(Provider<?> provider, Class<T> type) {
        Object value;
        try {
            value = provider == null ? null : provider.get();
        } catch (RuntimeException e) {
            value = null;
        }
        return type.isInstance(value) ? type.cast(value) : ServiceLocator.get(type);
    }

    @Override
    public UpsellAnalytics get() {
        return new UpsellAnalytics(value(resolverProvider, RxResolver.class), value(clockProvider, Clock.class));
    }
}

/*
 * Fills in the two injected fields of a data store control service: the resolver comes from an
 * untyped provider, narrowed to RxResolver through UpsellAnalyticsFactory.value, and the analytics
 * come straight from their provider.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Gives the creatives' data store service its resolver and the upsell analytics. */
public final class DataStoreControlInjectorFactory implements MembersInjector<DynamicUpsellDataStoreControlService> {
    private final Provider<?> resolverProvider;
    private final Provider<UpsellAnalytics> analyticsProvider;

    private DataStoreControlInjectorFactory(Provider<?> resolverProvider, Provider<UpsellAnalytics> analyticsProvider) {
        this.resolverProvider = resolverProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<DynamicUpsellDataStoreControlService> create(Provider<?> resolverProvider,
            Provider<UpsellAnalytics> analyticsProvider) {
        return new DataStoreControlInjectorFactory(resolverProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(DynamicUpsellDataStoreControlService instance) {
        // Fails fast with a message naming the cause, rather than with a bare NPE on the first
        // field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is typed Provider<?>, so its value is passed along with the expected class
        // to come back as an RxResolver.
        instance.resolver = UpsellAnalyticsFactory.value(resolverProvider, RxResolver.class);
        instance.analytics = analyticsProvider.get();
    }
}

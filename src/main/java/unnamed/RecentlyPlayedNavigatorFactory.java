/*
 * Dagger factory that builds a new RecentlyPlayedNavigator on each get call, using the
 * TempoLauncher its provider returns at that moment; the constructor's null check on the provider
 * only throws with assertions enabled.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RecentlyPlayedNavigatorFactory implements Factory {

    private static boolean assertionsDisabled =
            !RecentlyPlayedNavigatorFactory.class.desiredAssertionStatus();
    private final Provider<TempoLauncher> configProvider;

    private RecentlyPlayedNavigatorFactory(Provider<TempoLauncher> configProvider) {
        if (!assertionsDisabled && configProvider == null) {
            throw new AssertionError();
        }
        this.configProvider = configProvider;
    }

    public static Factory<RecentlyPlayedNavigator> create(Provider<TempoLauncher> configProvider) {
        return new RecentlyPlayedNavigatorFactory(configProvider);
    }

    @Override
    public Object get() {
        return new RecentlyPlayedNavigator(this.configProvider.get());
    }
}

package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides whether an opened album result may lead to the album page rather than playing it: true
 * on the screen that searches everything, false on a drill-down page (a non-empty drill-down from
 * TabNameFactory), whose rows play what they show.
 */
public final class PlaybackEnabledFactory implements Factory<Boolean> {
    private final Provider<String> drilldownProvider;

    private PlaybackEnabledFactory(Provider<String> drilldownProvider) {
        this.drilldownProvider = Preconditions2.checkNotNull(drilldownProvider);
    }

    public static Factory<Boolean> create(Provider<String> drilldownProvider) {
        return new PlaybackEnabledFactory(drilldownProvider);
    }

    @Override
    public final Boolean get() {
        String drilldown = drilldownProvider.get();
        return drilldown == null || drilldown.isEmpty();
    }
}

package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The handler of the hubs search page's item clicks. A click opens the item's link with either;
 * a long press reaches the page's listener (set by the graph's navigation handler): for a page
 * opened to pick a radio station (featureEnabled) through the navigation handler, which the radio
 * page's handler listens to (LegacyHubsNavigationHandler), otherwise through the playback handler.
 */
public final class BaseListenerHandlerFactory implements Factory<BaseListenerHandler> {
    private final Provider<Boolean> radioProvider;
    private final Provider<LegacyPlaybackHandler> playbackHandlerProvider;
    private final Provider<FallbackNavigationHandler> navigationHandlerProvider;

    private BaseListenerHandlerFactory(Provider<Boolean> radioProvider, Provider<LegacyPlaybackHandler> playbackHandlerProvider,
            Provider<FallbackNavigationHandler> navigationHandlerProvider) {
        this.radioProvider = Preconditions2.checkNotNull(radioProvider);
        this.playbackHandlerProvider = Preconditions2.checkNotNull(playbackHandlerProvider);
        this.navigationHandlerProvider = Preconditions2.checkNotNull(navigationHandlerProvider);
    }

    public static Factory<BaseListenerHandler> create(Provider<Boolean> radioProvider, Provider<LegacyPlaybackHandler> playbackHandlerProvider,
            Provider<FallbackNavigationHandler> navigationHandlerProvider) {
        return new BaseListenerHandlerFactory(radioProvider, playbackHandlerProvider, navigationHandlerProvider);
    }

    @Override
    public BaseListenerHandler get() {
        if (radioProvider.get().booleanValue()) {
            return navigationHandlerProvider.get();
        }
        return playbackHandlerProvider.get();
    }
}

/*
 * Injects the notification onboarding activity. create() stores four providers. injectMembers then
 * fills the three base-activity values through ActivityInjector's helpers and sets the activity's
 * own playback queue after them.
 */
package unnamed;

import com.spotify.music.spotlets.onboarding.mft.notification.OnboardingNotificationActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/** Injects a OnboardingNotificationActivity: the base activity's values, then its own. */
public final class OnboardingNotificationActivityMembersInjector implements MembersInjector<OnboardingNotificationActivity> {
    /**
     * The providers are stored without null checks, unlike the Preconditions3-checked factories.
     */
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<PlaybackQueue> playbackQueueProvider;

    private OnboardingNotificationActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<PlaybackQueue> playbackQueueProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.playbackQueueProvider = playbackQueueProvider;
    }

    public static MembersInjector<OnboardingNotificationActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<PlaybackQueue> playbackQueueProvider) {
        return new OnboardingNotificationActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, playbackQueueProvider);
    }

    @Override
    public void injectMembers(OnboardingNotificationActivity instance) {
        // A null instance is rejected with an explicit NullPointerException before any provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base members come first, through ActivityInjector, which receives the providers
        // themselves rather than their values.
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // The activity's own field is set last, with the provider read directly at injection time.
        instance.playbackQueue = playbackQueueProvider.get();
    }
}

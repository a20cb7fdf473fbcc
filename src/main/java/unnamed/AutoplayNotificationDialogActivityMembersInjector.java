/*
 * MembersInjector for AutoplayNotificationDialogActivity built from five providers. The first
 * three are passed as providers, not values, to static ActivityInjector helpers. The clock and
 * event logger are read here and written straight into the activity's fields, which must be public
 * because the activity is in another package.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.player.autoplay.AutoplayNotificationDialogActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/** Injects a AutoplayNotificationDialogActivity: the base activity's values, then its own. */
public final class AutoplayNotificationDialogActivityMembersInjector implements MembersInjector<AutoplayNotificationDialogActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<EventLogger3> eventLoggerProvider;

    private AutoplayNotificationDialogActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<Clock> clockProvider, Provider<EventLogger3> eventLoggerProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.clockProvider = clockProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public static MembersInjector<AutoplayNotificationDialogActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<Clock> clockProvider, Provider<EventLogger3> eventLoggerProvider) {
        return new AutoplayNotificationDialogActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, clockProvider, eventLoggerProvider);
    }

    @Override
    public void injectMembers(AutoplayNotificationDialogActivity instance) {
        // Null is rejected before any helper runs or any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These helpers run before the activity's own fields are set. If one throws, clock and
        // eventLogger stay unset.
        ActivityInjector.injectCurationNavigator(instance, curationNavigatorProvider);
        ActivityInjector.injectUserContext(instance, userContextProvider);
        ActivityInjector.injectPageViewLogger(instance, pageViewLoggerProvider);
        // Each call asks these providers again, so a second injection replaces both fields with
        // whatever they give then.
        instance.clock = clockProvider.get();
        instance.eventLogger = eventLoggerProvider.get();
    }
}

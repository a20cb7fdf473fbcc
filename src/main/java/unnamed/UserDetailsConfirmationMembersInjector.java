/*
 * Dagger members injector for UserDetailsConfirmationActivity. It holds four providers.
 * injectMembers passes three of them to ActivityInjector helpers and sets the eventLogger field
 * from the fourth. A null target raises NullPointerException.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.signup.confirmation.UserDetailsConfirmationActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class UserDetailsConfirmationMembersInjector implements MembersInjector {
    /**
     * Each provider is routed by its type, not its field name: loggerProvider supplies
     * CurationNavigator, flowProvider UserContext, eventSenderProvider PageViewLogger and
     * preferencesProvider EventLogger3.
     */
    private final Provider<PageViewLogger> eventSenderProvider;
    private final Provider<UserContext> flowProvider;
    private final Provider<CurationNavigator> loggerProvider;
    private final Provider<EventLogger3> preferencesProvider;

    private UserDetailsConfirmationMembersInjector(Provider<CurationNavigator> loggerProvider, Provider<UserContext> flowProvider, Provider<PageViewLogger> eventSenderProvider, Provider<EventLogger3> preferencesProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider goes
        // unnoticed until injection.
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert flowProvider != null;
        this.flowProvider = flowProvider;
        assert eventSenderProvider != null;
        this.eventSenderProvider = eventSenderProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * create takes the providers in constructor order: CurationNavigator, UserContext,
     * PageViewLogger, EventLogger3.
     */
    public static MembersInjector<UserDetailsConfirmationActivity> create(Provider<CurationNavigator> loggerProvider, Provider<UserContext> flowProvider, Provider<PageViewLogger> eventSenderProvider, Provider<EventLogger3> preferencesProvider) {
        return new UserDetailsConfirmationMembersInjector(loggerProvider, flowProvider, eventSenderProvider, preferencesProvider);
    }

    @Override
    public final void injectMembers(Object obj) {
        UserDetailsConfirmationActivity instance = (UserDetailsConfirmationActivity) obj;
        if (instance != null) {
            // The first three providers are passed whole, so the helpers decide when get is
            // called; only the EventLogger3 provider is resolved here.
            ActivityInjector.injectCurationNavigator(instance, this.loggerProvider);
            ActivityInjector.injectUserContext(instance, this.flowProvider);
            ActivityInjector.injectPageViewLogger(instance, this.eventSenderProvider);
            instance.eventLogger = this.preferencesProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}

package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The one implementation behind the injectors of activities on HostActivity: after the null check
 * it fills the three values of every activity, then hands the activity to its own members'
 * injection.
 */
final class HostActivityMembersInjector<T extends HostActivity> implements MembersInjector<T> {

    /** Fills the members the activity declares itself. */
    interface OwnMembers<T> {
        void inject(T instance);
    }

    private final Provider<CurationNavigator> curationNavigator;
    private final Provider<UserContext> userContext;
    private final Provider<PageViewLogger> pageViewLogger;
    private final OwnMembers<T> ownMembers;

    HostActivityMembersInjector(Provider<CurationNavigator> curationNavigator, Provider<UserContext> userContext,
            Provider<PageViewLogger> pageViewLogger, OwnMembers<T> ownMembers) {
        this.curationNavigator = curationNavigator;
        this.userContext = userContext;
        this.pageViewLogger = pageViewLogger;
        this.ownMembers = ownMembers;
    }

    @Override
    public void injectMembers(T instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(instance, curationNavigator);
        ActivityInjector.injectUserContext(instance, userContext);
        ActivityInjector.injectPageViewLogger(instance, pageViewLogger);
        ownMembers.inject(instance);
    }
}

package unnamed;

import com.spotify.music.spotlets.assistedcuration.naming.AssistedCurationNamingActivity;

/**
 * Sets the same three shared activity fields as the assisted curation injector, plus the naming
 * presenter, and no adapter.
 */
public final class AssistedCurationNamingActivityMembersInjector implements MembersInjector<AssistedCurationNamingActivity> {
    private static boolean assertionsDisabled = !AssistedCurationNamingActivityMembersInjector.class.desiredAssertionStatus();
    private final Provider2<CurationNavigator> dataProvider;
    private final Provider2<PageViewLogger> eventsProvider;
    private final Provider2<UserContext> sessionProvider;
    private final Provider2<AssistedCurationNamingPresenter> presenterProvider;

    /**
     * Arguments arrive as data, session, events, presenter, which differs from the field order.
     * create passes them straight through.
     */
    private AssistedCurationNamingActivityMembersInjector(Provider2<CurationNavigator> dataProvider,
                                                          Provider2<UserContext> sessionProvider,
                                                          Provider2<PageViewLogger> eventsProvider,
                                                          Provider2<AssistedCurationNamingPresenter> presenterProvider) {
        // With assertions enabled, the first null provider in parameter order stops construction
        // with AssertionError. Without them all four are stored as given.
        if (assertionsDisabled || dataProvider != null) {
            this.dataProvider = dataProvider;
            if (assertionsDisabled || sessionProvider != null) {
                this.sessionProvider = sessionProvider;
                if (assertionsDisabled || eventsProvider != null) {
                    this.eventsProvider = eventsProvider;
                    if (!assertionsDisabled && presenterProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.presenterProvider = presenterProvider;
                        return;
                    }
                } else {
                    throw new AssertionError();
                }
            } else {
                throw new AssertionError();
            }
        } else {
            throw new AssertionError();
        }
    }

    public static MembersInjector<AssistedCurationNamingActivity> create(Provider2<CurationNavigator> dataProvider,
                                                                         Provider2<UserContext> sessionProvider,
                                                                         Provider2<PageViewLogger> eventsProvider,
                                                                         Provider2<AssistedCurationNamingPresenter> presenterProvider) {
        return new AssistedCurationNamingActivityMembersInjector(dataProvider,
                                                                 sessionProvider,
                                                                 eventsProvider,
                                                                 presenterProvider);
    }

    @Override
    public final void injectMembers(Object instance) {
        // A wrong type fails the cast with ClassCastException. Null passes the cast and is
        // rejected below.
        AssistedCurationNamingActivity namingActivity = (AssistedCurationNamingActivity) instance;
        if (namingActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(namingActivity, dataProvider);
        ActivityInjector.injectUserContext(namingActivity, sessionProvider);
        ActivityInjector.injectPageViewLogger(namingActivity, eventsProvider);
        // A fresh get() result on each injection. Whether it is a new object depends on the
        // provider.
        namingActivity.presenter = presenterProvider.get();
    }
}

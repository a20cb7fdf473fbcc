/*
 * Fills the injectable fields of an AssistedCurationNamingActivity. The three shared providers
 * also used for the main curation activity go through ActivityInjector helpers, and then the
 * presenter field is set from its provider. create builds the injector. The constructor checks the
 * four providers for null only when assertions are enabled, in the order navigator, user context,
 * page-view logger, presenter.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationNamingActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AssistedCurationNamingActivityMembersInjector implements MembersInjector<AssistedCurationNamingActivity> {
    private static boolean assertionsDisabled = !AssistedCurationNamingActivityMembersInjector.class.desiredAssertionStatus();
    private final Provider<CurationNavigator> dataProvider;
    private final Provider<PageViewLogger> eventsProvider;
    private final Provider<UserContext> sessionProvider;
    private final Provider<AssistedCurationNamingPresenter> presenterProvider;

    private AssistedCurationNamingActivityMembersInjector(Provider<CurationNavigator> dataProvider,
                                                          Provider<UserContext> sessionProvider,
                                                          Provider<PageViewLogger> eventsProvider,
                                                          Provider<AssistedCurationNamingPresenter> presenterProvider) {
        // Each branch stores one provider and descends into the next check. With assertions
        // enabled, the first null provider throws AssertionError, and construction fails with the
        // later fields unset.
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
                        // Returns once the last field is stored; the outer else branches only
                        // throw.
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

    public static MembersInjector<AssistedCurationNamingActivity> create(Provider<CurationNavigator> dataProvider,
                                                                         Provider<UserContext> sessionProvider,
                                                                         Provider<PageViewLogger> eventsProvider,
                                                                         Provider<AssistedCurationNamingPresenter> presenterProvider) {
        return new AssistedCurationNamingActivityMembersInjector(dataProvider,
                                                                 sessionProvider,
                                                                 eventsProvider,
                                                                 presenterProvider);
    }

    @Override
    public final void injectMembers(AssistedCurationNamingActivity instance) {
        AssistedCurationNamingActivity namingActivity = instance;
        // A null activity is rejected before any provider is touched.
        if (namingActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityInjector.injectCurationNavigator(namingActivity, dataProvider);
        ActivityInjector.injectUserContext(namingActivity, sessionProvider);
        ActivityInjector.injectPageViewLogger(namingActivity, eventsProvider);
        // The presenter is requested anew on every injection, so each activity gets whatever
        // instance the provider returns at that moment.
        namingActivity.presenter = presenterProvider.get();
    }
}

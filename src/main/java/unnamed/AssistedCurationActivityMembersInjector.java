/*
 * Fills the injectable fields of an AssistedCurationActivity from five providers held by one
 * injector instance. The static create method builds the injector, and the constructor checks each
 * provider for null only when assertions are enabled. Each injectMembers call then runs the same
 * steps in order. It rejects a null activity, hands the navigator, user-context and page-view
 * providers to ActivityInjector helpers, and assigns the presenter and adapter fields from fresh
 * get calls. The presenter and adapter providers are asked again on every injection.
 */
package unnamed;

import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AssistedCurationActivityMembersInjector implements MembersInjector<AssistedCurationActivity> {
    /**
     * Holds the negation of desiredAssertionStatus, so it is true when assertions are off. The
     * null checks below run only when it is false. Otherwise a null provider is stored and
     * surfaces later, for example as a NullPointerException from presenterProvider.get() in
     * injectMembers.
     */
    private static boolean assertionsDisabled = !AssistedCurationActivityMembersInjector.class.desiredAssertionStatus();
    private final Provider<CurationNavigator> dataProvider;
    private final Provider<AssistedCurationListAdapter> adapterProvider;
    private final Provider<UserContext> sessionProvider;
    private final Provider<PageViewLogger> eventsProvider;
    private final Provider<AssistedCurationPresenter> presenterProvider;

    /**
     * The parameter order (navigator, user context, page-view logger, presenter, adapter) differs
     * from the field declaration order. create passes its arguments straight through, so callers
     * must follow this order.
     */
    private AssistedCurationActivityMembersInjector(Provider<CurationNavigator> dataProvider,
                                                   Provider<UserContext> sessionProvider,
                                                   Provider<PageViewLogger> eventsProvider,
                                                   Provider<AssistedCurationPresenter> presenterProvider,
                                                   Provider<AssistedCurationListAdapter> adapterProvider) {
        if (!assertionsDisabled && dataProvider == null) {
            throw new AssertionError();
        } else {
            this.dataProvider = dataProvider;
            if (!assertionsDisabled && sessionProvider == null) {
                throw new AssertionError();
            } else {
                this.sessionProvider = sessionProvider;
                if (!assertionsDisabled && eventsProvider == null) {
                    throw new AssertionError();
                } else {
                    this.eventsProvider = eventsProvider;
                    if (!assertionsDisabled && presenterProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.presenterProvider = presenterProvider;
                        if (!assertionsDisabled && adapterProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.adapterProvider = adapterProvider;
                        }
                    }
                }
            }
        }
    }

    public static MembersInjector<AssistedCurationActivity> create(Provider<CurationNavigator> dataProvider,
                                                                   Provider<UserContext> sessionProvider,
                                                                   Provider<PageViewLogger> eventsProvider,
                                                                   Provider<AssistedCurationPresenter> presenterProvider,
                                                                   Provider<AssistedCurationListAdapter> adapterProvider) {
        return new AssistedCurationActivityMembersInjector(dataProvider,
                                                           sessionProvider,
                                                           eventsProvider,
                                                           presenterProvider,
                                                           adapterProvider);
    }

    @Override
    public final void injectMembers(AssistedCurationActivity instance) {
        AssistedCurationActivity assistedCurationActivity;
        assistedCurationActivity = instance;
        // Fails fast before any provider is touched, so a null activity causes no get calls.
        if (assistedCurationActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The three shared providers go to ActivityInjector helpers rather than being resolved
        // here. Only the activity's own presenter and adapter are resolved directly below.
        ActivityInjector.injectCurationNavigator(assistedCurationActivity, dataProvider);
        ActivityInjector.injectUserContext(assistedCurationActivity, sessionProvider);
        ActivityInjector.injectPageViewLogger(assistedCurationActivity, eventsProvider);
        assistedCurationActivity.presenter = presenterProvider.get();
        assistedCurationActivity.adapter = adapterProvider.get();
    }
}

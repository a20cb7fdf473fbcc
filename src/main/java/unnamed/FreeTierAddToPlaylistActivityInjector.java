/*
 * Dagger members injector for the add-to-playlist activity. create() takes five providers, and the
 * constructor checks them for null one by one in parameter order while assertions are enabled.
 * injectMembers then fills the activity: the first three dependencies go through ActivityInjector
 * helpers, which receive the providers themselves, and the presenter and adapter are pulled new
 * and assigned directly.
 */
package unnamed;

import com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class FreeTierAddToPlaylistActivityInjector implements MembersInjector<FreeTierAddToPlaylistActivity> {
    /**
     * Derived once in the static initializer; true means the provider null checks are skipped.
     */
    private static boolean $assertionsDisabled;

    private final Provider<CurationNavigator> sessionProvider;
    private final Provider<UserContext> connectivityProvider;
    private final Provider<PageViewLogger> featureProvider;
    private final Provider<FreeTierAddToPlaylistPresenter> presenterProvider;
    private final Provider<PlaylistAdapter2> adapterProvider;

    private FreeTierAddToPlaylistActivityInjector(Provider<CurationNavigator> sessionProvider,
                                                  Provider<UserContext> connectivityProvider,
                                                  Provider<PageViewLogger> featureProvider,
                                                  Provider<FreeTierAddToPlaylistPresenter> presenterProvider,
                                                  Provider<PlaylistAdapter2> adapterProvider) {
        // With assertions disabled none of these checks throws, so a null provider is stored and
        // shows up only when injectMembers uses it.
        if (!$assertionsDisabled && sessionProvider == null) {
            throw new AssertionError();
        } else {
            this.sessionProvider = sessionProvider;
            if (!$assertionsDisabled && connectivityProvider == null) {
                throw new AssertionError();
            } else {
                this.connectivityProvider = connectivityProvider;
                if (!$assertionsDisabled && featureProvider == null) {
                    throw new AssertionError();
                } else {
                    this.featureProvider = featureProvider;
                    if (!$assertionsDisabled && presenterProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.presenterProvider = presenterProvider;
                        if (!$assertionsDisabled && adapterProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.adapterProvider = adapterProvider;
                        }
                    }
                }
            }
        }
    }

    public static MembersInjector<FreeTierAddToPlaylistActivity> create(Provider<CurationNavigator> sessionProvider,
                                                                        Provider<UserContext> connectivityProvider,
                                                                        Provider<PageViewLogger> featureProvider,
                                                                        Provider<FreeTierAddToPlaylistPresenter> presenterProvider,
                                                                        Provider<PlaylistAdapter2> adapterProvider) {
        return new FreeTierAddToPlaylistActivityInjector(sessionProvider, connectivityProvider, featureProvider, presenterProvider, adapterProvider);
    }

    @Override
    public final void injectMembers(FreeTierAddToPlaylistActivity object) {
        FreeTierAddToPlaylistActivity activity = object;
        // Unlike the provider checks, this null check does not depend on assertions; a null
        // activity always throws before any field is touched.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // These helpers receive the Provider objects, not values, so when and whether get() is
            // called is left to ActivityInjector.
            ActivityInjector.injectCurationNavigator(activity, this.sessionProvider);
            ActivityInjector.injectUserContext(activity, this.connectivityProvider);
            ActivityInjector.injectPageViewLogger(activity, this.featureProvider);
            // Each injection asks the providers again, so injecting the same activity a second
            // time replaces presenter and adapter with whatever the providers return then.
            activity.presenter = this.presenterProvider.get();
            activity.adapter = this.adapterProvider.get();
        }
    }

    static {
        $assertionsDisabled = !FreeTierAddToPlaylistActivityInjector.class.desiredAssertionStatus();
    }
}

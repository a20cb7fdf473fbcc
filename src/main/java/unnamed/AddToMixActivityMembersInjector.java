/*
 * Fills the injectable fields of an AssistedCurationAddToMixActivity from seven Providers held
 * since construction. Instances are built only through the static create method. The private
 * constructor checks each Provider for null only when assertions are enabled for this class,
 * throwing AssertionError at the first null in argument order. injectMembers hands the first three
 * Providers to ActivityInjector helpers, which receive the Provider itself rather than its value.
 * It calls get on the other four and assigns the results straight to the activity's fields.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.add.AssistedCurationAddToMixActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AddToMixActivityMembersInjector implements MembersInjector<AssistedCurationAddToMixActivity> {
    /**
     * True when assertions are off for this class; set once in the static block and read by the
     * constructor to decide whether to skip its null checks.
     */
    private static boolean assertionsDisabled;
    private final Provider<CurationNavigator> navigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<ServiceHelper> serviceHelperProvider;
    private final Provider<AssistedCurationLogger> loggerProvider;
    private final Provider<UserPlaylistsLoader> playlistsLoaderProvider;
    private final Provider<MixLoader> mixLoaderProvider;

    static {
        boolean disabled;
        // desiredAssertionStatus reports whether assertions would be enabled for this class; under
        // java -ea it returns true, so assertionsDisabled ends up false and the null checks run.
        if (!AddToMixActivityMembersInjector.class.desiredAssertionStatus()) {
            disabled = true;
        } else {
            disabled = false;
        }
        assertionsDisabled = disabled;
    }

    /**
     * The nesting means each field is stored only after every earlier argument has passed its
     * check.
     */
    private AddToMixActivityMembersInjector(Provider<CurationNavigator> navigatorProvider,
                                            Provider<UserContext> userContextProvider,
                                            Provider<PageViewLogger> pageViewLoggerProvider,
                                            Provider<ServiceHelper> serviceHelperProvider,
                                            Provider<AssistedCurationLogger> loggerProvider,
                                            Provider<UserPlaylistsLoader> playlistsLoaderProvider,
                                            Provider<MixLoader> mixLoaderProvider) {
        // With assertions off this check is skipped, and a null Provider is stored unchanged.
        if (!assertionsDisabled && navigatorProvider == null) {
            throw new AssertionError();
        } else {
            this.navigatorProvider = navigatorProvider;
            if (!assertionsDisabled && userContextProvider == null) {
                throw new AssertionError();
            } else {
                this.userContextProvider = userContextProvider;
                if (!assertionsDisabled && pageViewLoggerProvider == null) {
                    throw new AssertionError();
                } else {
                    this.pageViewLoggerProvider = pageViewLoggerProvider;
                    if (!assertionsDisabled && serviceHelperProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.serviceHelperProvider = serviceHelperProvider;
                        if (!assertionsDisabled && loggerProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.loggerProvider = loggerProvider;
                            if (!assertionsDisabled && playlistsLoaderProvider == null) {
                                throw new AssertionError();
                            } else {
                                this.playlistsLoaderProvider = playlistsLoaderProvider;
                                if (!assertionsDisabled && mixLoaderProvider == null) {
                                    throw new AssertionError();
                                } else {
                                    this.mixLoaderProvider = mixLoaderProvider;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the Providers in the same order as the constructor; each has a distinct type argument,
     * so passing two in swapped positions does not compile.
     */
    public static MembersInjector<AssistedCurationAddToMixActivity> create(Provider<CurationNavigator> navigatorProvider,
                                                                           Provider<UserContext> userContextProvider,
                                                                           Provider<PageViewLogger> pageViewLoggerProvider,
                                                                           Provider<ServiceHelper> serviceHelperProvider,
                                                                           Provider<AssistedCurationLogger> loggerProvider,
                                                                           Provider<UserPlaylistsLoader> playlistsLoaderProvider,
                                                                           Provider<MixLoader> mixLoaderProvider) {
        return new AddToMixActivityMembersInjector(navigatorProvider, userContextProvider, pageViewLoggerProvider,
                serviceHelperProvider, loggerProvider, playlistsLoaderProvider, mixLoaderProvider);
    }

    @Override
    public final void injectMembers(AssistedCurationAddToMixActivity activity) {
        // A null activity is rejected before any Provider is asked for a value.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // These three helpers receive the Provider, not its value, so when and how often get
            // is called is left to ActivityInjector.
            ActivityInjector.injectCurationNavigator(activity, this.navigatorProvider);
            ActivityInjector.injectUserContext(activity, this.userContextProvider);
            ActivityInjector.injectPageViewLogger(activity, this.pageViewLoggerProvider);
            // The remaining four fields are set directly, each from a single get call made at
            // injection time, in this fixed order.
            activity.serviceHelper = this.serviceHelperProvider.get();
            activity.logger = this.loggerProvider.get();
            activity.userPlaylistsLoader = this.playlistsLoaderProvider.get();
            activity.mixLoader = this.mixLoaderProvider.get();
        }
    }
}

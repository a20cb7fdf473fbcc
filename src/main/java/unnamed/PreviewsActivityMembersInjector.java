/*
 * Dagger members injector for AssistedCurationPreviewsActivity: it fills the activity's fields
 * from five providers. Three providers are handed to ActivityInjector helpers as they are. The
 * logger and the preview player are fetched from their providers at injection time and assigned to
 * the activity's fields directly. create is the only way to get an instance, and the private
 * constructor checks every provider against null when assertions are enabled.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.AssistedCurationLogger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class PreviewsActivityMembersInjector implements MembersInjector<AssistedCurationPreviewsActivity> {
    /**
     * True when assertions are disabled; computed once, when the class loads.
     */
    private static boolean assertionsDisabled = !PreviewsActivityMembersInjector.class.desiredAssertionStatus();
    private final Provider<CurationNavigator> hubsProvider;
    private final Provider<UserContext> viewUriProvider;
    private final Provider<PageViewLogger> flagsProvider;
    private final Provider<AssistedCurationLogger> loggerProvider;
    private final Provider<PreviewPlayer> playerProvider;

    private PreviewsActivityMembersInjector(Provider<CurationNavigator> hubsProvider, Provider<UserContext> viewUriProvider,
            Provider<PageViewLogger> flagsProvider, Provider<AssistedCurationLogger> loggerProvider,
            Provider<PreviewPlayer> playerProvider) {
        if (!assertionsDisabled && hubsProvider == null) {
            throw new AssertionError();
        } else {
            this.hubsProvider = hubsProvider;
            if (!assertionsDisabled && viewUriProvider == null) {
                throw new AssertionError();
            } else {
                this.viewUriProvider = viewUriProvider;
                if (!assertionsDisabled && flagsProvider == null) {
                    throw new AssertionError();
                } else {
                    this.flagsProvider = flagsProvider;
                    if (!assertionsDisabled && loggerProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.loggerProvider = loggerProvider;
                        if (!assertionsDisabled && playerProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.playerProvider = playerProvider;
                            return;
                        }
                    }
                }
            }
        }
    }

    public static MembersInjector<AssistedCurationPreviewsActivity> create(Provider<CurationNavigator> hubsProvider,
            Provider<UserContext> viewUriProvider, Provider<PageViewLogger> flagsProvider, Provider<AssistedCurationLogger> loggerProvider,
            Provider<PreviewPlayer> playerProvider) {
        return new PreviewsActivityMembersInjector(hubsProvider, viewUriProvider, flagsProvider, loggerProvider, playerProvider);
    }

    @Override
    public final void injectMembers(AssistedCurationPreviewsActivity instance) {
        // This null check runs whether or not assertions are enabled, unlike the checks in the
        // constructor.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // These helpers receive the providers themselves, so when those values are resolved is
        // left to ActivityInjector.
        ActivityInjector.injectCurationNavigator(instance, this.hubsProvider);
        ActivityInjector.injectUserContext(instance, this.viewUriProvider);
        ActivityInjector.injectPageViewLogger(instance, this.flagsProvider);
        // The logger and the player are fetched now, once per injected instance, and stored in the
        // instance's fields.
        instance.logger = this.loggerProvider.get();
        instance.previewPlayer = this.playerProvider.get();
    }
}

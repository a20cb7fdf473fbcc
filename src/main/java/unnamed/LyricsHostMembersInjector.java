/*
 * Sets a LyricsHost's navigator field from a provider: create wraps the provider, and
 * injectMembers fills the field each time it is called.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Gives a LyricsHost the activity's navigator. */
public final class LyricsHostMembersInjector implements MembersInjector<LyricsHost> {
    private final Provider<Navigator> navigatorProvider;

    private LyricsHostMembersInjector(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<LyricsHost> create(Provider<Navigator> navigatorProvider) {
        return new LyricsHostMembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(LyricsHost instance) {
        // A null host fails at once with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked anew on every injection, so whether hosts share one navigator
        // depends on the provider given to create.
        instance.navigator = navigatorProvider.get();
    }
}

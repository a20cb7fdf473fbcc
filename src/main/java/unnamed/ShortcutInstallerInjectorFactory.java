/*
 * Dagger members injector that sets the followFlags field of a ShortcutInstallerService, taking a
 * fresh value from its provider on each injection.
 */
package unnamed;

import com.spotify.mobile.android.shortcut.ShortcutInstallerService;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the shortcut installer's follow flags. */
public final class ShortcutInstallerInjectorFactory implements MembersInjector<ShortcutInstallerService> {
    private final Provider<FollowFlags> followFlagsProvider;

    private ShortcutInstallerInjectorFactory(Provider<FollowFlags> followFlagsProvider) {
        this.followFlagsProvider = followFlagsProvider;
    }

    public static MembersInjector<ShortcutInstallerService> create(Provider<FollowFlags> followFlagsProvider) {
        return new ShortcutInstallerInjectorFactory(followFlagsProvider);
    }

    @Override
    public void injectMembers(ShortcutInstallerService instance) {
        // A null service is rejected with a NullPointerException before the provider is asked, so
        // nothing is fetched for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.followFlags = followFlagsProvider.get();
    }
}

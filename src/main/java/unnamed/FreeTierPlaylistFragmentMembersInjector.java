/*
 * Fills the presenter field of a FreeTierPlaylistFragment for Dagger: create() stores a presenter
 * provider, and each injectMembers call asks it for a presenter and assigns it to the fragment.
 */
package unnamed;

import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class FreeTierPlaylistFragmentMembersInjector implements MembersInjector<FreeTierPlaylistFragment> {
    /**
     * When assertions are disabled, a null provider is stored without complaint.
     */
    private static final boolean $assertionsDisabled = !FreeTierPlaylistFragmentMembersInjector.class.desiredAssertionStatus();
    private final Provider<FreeTierPlaylistPresenter> presenter;

    private FreeTierPlaylistFragmentMembersInjector(Provider<FreeTierPlaylistPresenter> presenter) {
        if ($assertionsDisabled || presenter != null) {
            this.presenter = presenter;
            return;
        }
        throw new AssertionError();
    }

    public static MembersInjector<FreeTierPlaylistFragment> create(Provider<FreeTierPlaylistPresenter> presenter) {
        return new FreeTierPlaylistFragmentMembersInjector(presenter);
    }

    public final void injectMembers(FreeTierPlaylistFragment fragment) {
        // A null fragment is rejected with NullPointerException before the provider is asked, so
        // no presenter is built for it.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.presenter = this.presenter.get();
    }
}

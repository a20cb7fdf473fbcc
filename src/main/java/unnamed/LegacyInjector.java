/*
 * Declares one inject entry point for each legacy fragment type, plus a default hub method. Java
 * picks the overload from the argument's static type at compile time. A fragment held in a
 * variable of a supertype therefore reaches the supertype's overload, not its own.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.artistconcerts.ArtistConcertsFragment;
import com.spotify.mobile.android.spotlets.playlist.fragments.legacy_orbit.PlaylistFragment;

@Deprecated
public interface LegacyInjector {
    void inject(ArtistConcertsFragment artistConcertsFragment);

    void inject(InviteChoiceFragment inviteChoiceFragment);

    void inject(InviteCodeFragment inviteCodeFragment);

    void inject(InviteOptionsFragment inviteOptionsFragment);

    void inject(HubsFragment hubsFragment);

    void inject(CollectionFavoritesFragment collectionFavoritesFragment);

    void inject(CollectionAlbumsFragment collectionAlbumsFragment);

    void inject(PlaylistFragment playlistFragment);

    void inject(PlaylistHeaderFragment playlistHeaderFragment);

    void inject(RecentlyPlayedListFragment recentlyPlayedListFragment);

    void inject(StartPageFragment recentlyPlayedFragment);

    void inject(RadioFragment radioFragment);

    void inject(LegacyPageFragment legacyPageFragment);

    void inject(PremiumFragment premiumFragment);

    void inject(FindFragment findFragment);

    /** Injects the running hub page (as a hubs page by default). */
    default void injectHub(RecentlyPlayedHubFragment recentlyPlayedHubFragment) {
        // The cast only selects the HubsFragment overload at compile time. The same object is
        // passed on, so hub-specific injection needs an override of this default.
        inject((HubsFragment) recentlyPlayedHubFragment);
    }

    void inject(SearchFragment searchFragment);

    void inject(ShowFragment showFragment);

    void inject(ShowEpisodesFragment showEpisodesFragment);

    void inject(EpisodeFragment episodeFragment);

    void inject(EpisodeDetailsFragment episodeDetailsFragment);

}

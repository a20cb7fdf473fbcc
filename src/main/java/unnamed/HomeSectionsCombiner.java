/*
 * Builds a HomeSectionsModel from the six latest values of HomeFeedLoader's combineLatest, passing
 * them by position. The model's constructor takes the fifth argument as extras and the sixth as
 * stations, so the radio page ends up in stations.
 */
package unnamed;
import rx.functions.Func6;

final class HomeSectionsCombiner
        implements
        Func6<RootlistStatus, PagedItems<PlaylistEntity>, PagedItems<ArtistEntity>,
                ShowList, PagedItems<Playlist2>, PagedItems<StationEntry>,
                HomeSectionsModel> {
    public final HomeSectionsModel call(RootlistStatus o1, PagedItems<PlaylistEntity> o2, PagedItems<ArtistEntity> o3, ShowList o4, PagedItems<Playlist2> o5, PagedItems<StationEntry> o6) {
        RootlistStatus artists = o1;
        PagedItems<PlaylistEntity> playlists = o2;
        PagedItems<ArtistEntity> albums = o3;
        ShowList shows = o4;
        PagedItems<Playlist2> stations = o5;
        PagedItems<StationEntry> finalStation = o6;
        return new HomeSectionsModel(artists, playlists, albums, shows, stations, finalStation);
    }
}

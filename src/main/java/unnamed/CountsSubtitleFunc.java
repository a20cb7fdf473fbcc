/*
 * Turns a HomeSectionsModel into a subtitle that lists the unfiltered playlist, album and show
 * counts as localized plural strings joined by bullet separators, skipping any zero count.
 */
package unnamed;
import rx.functions.Func1;

final class CountsSubtitleFunc implements Func1 {
    private CollectionHubsBuilder owner;

    CountsSubtitleFunc(CollectionHubsBuilder builder) {
        owner = builder;
    }

    @Override
    public final Object call(Object a) {
        HomeSectionsModel model = (HomeSectionsModel) a;
        StringBuilder builder = new StringBuilder();
        int numPlaylists = model.getPlaylistsUnfilteredLength();
        if (numPlaylists > 0) {
            // A part gets a leading bullet only when text already precedes it. For example, 2
            // playlists, 0 albums and 5 shows yield the playlist text, a bullet, then the show
            // text.
            if (builder.length() > 0) {
                builder.append(" • ");
            }
            builder.append(owner.context.getResources()
                    .getQuantityString(R.plurals.your_music_playlist_count, numPlaylists, new Object[]{Integer.valueOf(numPlaylists)}));
        }
        int numAlbums = model.getAlbumsUnfilteredLength();
        if (numAlbums > 0) {
            if (builder.length() > 0) {
                builder.append(" • ");
            }
            builder.append(owner.context.getResources()
                    .getQuantityString(R.plurals.your_music_album_count, numAlbums, new Object[]{Integer.valueOf(numAlbums)}));
        }
        int numShows = model.getShowsUnfilteredLength();
        if (numShows > 0) {
            if (builder.length() > 0) {
                builder.append(" • ");
            }
            builder.append(owner.context.getResources()
                    .getQuantityString(R.plurals.your_music_show_count, numShows, new Object[]{Integer.valueOf(numShows)}));
        }
        // When all three counts are zero, the result is an empty string.
        return builder.toString();
    }
}

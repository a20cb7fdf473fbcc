/*
 * Holds a Context and a date format that every subtitle builder it creates reads through the
 * reference episodeSubtitle passes in. It also offers static text helpers: mm:ss durations, an
 * artist's collection summary, and a first-artist-and-album line for a track.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class EpisodeSubtitleFactory {
    final Context context;
    /**
     * The pattern's locale is the default one at the moment the factory is constructed.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());

    public EpisodeSubtitleFactory(Context context) {
        this.context = context;
    }

    public static String formatDuration(int duration) {
        // Minutes are not capped at 60, so 3725 gives 62:05. Locale.US keeps the digits ASCII
        // whatever the device locale.
        int minutes = duration / 60;
        return String.format(Locale.US, "%02d:%02d", new Object[]{Integer.valueOf(minutes), Integer.valueOf(duration % 60)});
    }

    public static String getCollectionSummary(Context context, ArtistEntity item, Flags flags) {
        String string;
        int numTracksInCollection = item.getNumTracksInCollection();
        // A followed artist with no tracks gets its own string. Otherwise a plural string that
        // matches numTracksInCollection is picked by followed state.
        if (item.isFollowed() && numTracksInCollection == 0) {
            string = context.getString(2131362263);
        } else if (item.isFollowed()) {
            string = context.getResources().getQuantityString(2131427334, numTracksInCollection, new Object[]{Integer.valueOf(numTracksInCollection)});
        } else {
            string = context.getResources().getQuantityString(2131427333, numTracksInCollection, new Object[]{Integer.valueOf(numTracksInCollection)});
        }
        // With the shuffle flag on, null is returned, even though the string has already been
        // built.
        return CollectionFlags.isShuffleEnabled(flags) ? null : string;
    }

    public final EpisodeSubtitleBuilder episodeSubtitle(ShowEntity item) {
        return new EpisodeSubtitleBuilderImpl(this, item);
    }

    public static String formatArtistAlbum(Track2 playlistItem) {
        List artists = playlistItem.getArtists();
        PlaylistEntity album = playlistItem.getAlbum();
        // Only the first artist counts. A null list, an empty list or a null name gives an empty
        // part.
        String name = (artists == null || artists.size() <= 0 || ((ArtistEntity) artists.get(0)).getName() == null) ? "" : ((ArtistEntity) artists.get(0)).getName();
        String name2 = (album == null || album.getName() == null) ? "" : album.getName();
        StringBuilder stringBuilder = new StringBuilder();
        // The bullet separator appears only when both parts are non-empty: A and B give A • B,
        // while A with no album gives just A.
        stringBuilder.append(name).append(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name2) ? " • " : "").append(name2);
        return stringBuilder.toString();
    }

    /** A track's subtitle: its first artist's name and its album's name, as formatArtistAlbum joins them. */
    public static String createSubtitle(Track2 track) {
        List<ArtistEntity> artists = track.getArtists();
        PlaylistEntity album = track.getAlbum();
        String name = (artists == null || artists.isEmpty() || artists.get(0).getName() == null) ? "" : artists.get(0).getName();
        String name2 = (album == null || album.getName() == null) ? "" : album.getName();
        return name + (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name2) ? " \u2022 " : "") + name2;
    }
}

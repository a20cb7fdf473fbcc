/*
 * Maps an array of playlist items to a filterable context of a fixed type, explicit when any item
 * has an explicit track.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;
import rx.functions.Func1;

public final class PlaylistItemExplicitMapper implements Func1 {
    private final ExplicitFilterableContext.Type type;

    public PlaylistItemExplicitMapper(ExplicitFilterableContext.Type type) {
        this.type = Preconditions2.checkNotNull(type);
    }

    @Override
    public final Object call(Object o) {
        PlaylistItem[] items = (PlaylistItem[]) o;

        for (PlaylistItem item : items) {
            Track2 track = item.getTrack();

            // Items without a track are skipped, so an empty array, or one holding only such
            // items, yields false.
            if (track != null && track.isExplicit()) {
                return ExplicitFilterableContext.create(type, true);
            }
        }

        return ExplicitFilterableContext.create(type, false);
    }
}

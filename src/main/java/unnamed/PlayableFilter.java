/*
 * Routes each track from the first batch load into one of two maps keyed by its URI and returns
 * them as a Pair2 of preview tracks first and relinked tracks second, which PreviewLoader
 * consumes.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.Maps;
import com.spotify.base.java.logging.Logger;

import java.util.Map;
import java.util.Set;
import rx.functions.Func1;

// Splits tracks into those with their own preview and those relinked to another track.
final class PlayableFilter implements Func1
{
    @Override
    public final Object call(final Object o) {
        final Map map = (Map)o;
        final Map previewTracks = Maps.newHashMap();
        final Map relinkedTracks = Maps.newHashMap();
        for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            final String s = (String)entry.getKey();
            final Track2 track2 = (Track2)entry.getValue();
            // The relink check comes first, so a track with a playable track URI lands in the
            // relinked map even if its own preview id would pass; a track fitting neither branch
            // is only logged and appears in neither map.
            if (!TextUtils.isEmpty(track2.playableTrackUri())) {
                relinkedTracks.put(s, track2);
            }
            else if (!"0000000000000000000000000000000000000000".equals(track2.previewId())) {
                previewTracks.put(s, track2);
            }
            else {
                Logger.warn("Previews: Track %s has no preview id and no relinked track, cannot use it at all.", new Object[] { s });
            }
        }
        return Pair2.create(previewTracks, relinkedTracks);
    }
}

/*
 * Builds the final preview map: it copies the tracks that already had a preview, then adds each
 * relinked track wrapped in a PreviewTrackWrapper carrying its loaded target's preview id, keyed
 * by the relinked track's own URI.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;
import rx.functions.Func1;

final class PreviewMapper implements Func1
{
    private Map playableMap;
    private Map previewMap;
    
    PreviewMapper(final Map previewMap, final Map playableMap) {
        this.previewMap = previewMap;
        this.playableMap = playableMap;
    }
    
    @Override
    public final Object call(final Object o) {
        final Map map = (Map)o;
        final Map result = Maps.newHashMap();
        result.putAll(this.previewMap);
        // Every loaded target is checked against every relinked track, so relinked A and B both
        // pointing to loaded C yield entries A and B with C's preview id; a relink whose target
        // did not load is left out.
        for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            final Track2 track2 = (Track2)entry.getValue();
            for (final Map.Entry entry2 : (Set<Map.Entry>)this.playableMap.entrySet()) {
                final Track2 track3 = (Track2)entry2.getValue();
                // the relinked track takes the preview id of the track it points to
                if (track2.getUri().equals(track3.playableTrackUri())) {
                    result.put(track3.getUri(), new PreviewTrackWrapper(track3, track2.previewId()));
                }
            }
        }
        return result;
    }
}

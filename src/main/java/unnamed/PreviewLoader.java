/*
 * Second stage of the preview load, used in flatMap: given the Pair2 from PlayableFilter, it emits
 * the preview map at once when nothing was relinked, and otherwise loads each relinked track's
 * target with the same loader and merges the results through PreviewMapper.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class PreviewLoader implements Func1
{
    private Func1 trackLoader;
    
    PreviewLoader(final Func1 trackLoader) {
        this.trackLoader = trackLoader;
    }
    
    @Override
    public final Object call(final Object o) {
        final Pair2 pair2 = (Pair2)o;
        final Map<String, Track2> map = (Map<String, Track2>)pair2.first;
        final Map<String, Track2> map2 = (Map<String, Track2>)pair2.second;
        if (map2.isEmpty()) {
            return ScalarSynchronousObservable.create(map);
        }
        // load the tracks the relinked ones point to
        final String[] uris = new String[map2.size()];
        // Array order follows the map's iteration order; two relinked tracks pointing at one
        // target put that URI in the array twice.
        final Iterator<Map.Entry<String, Track2>> iterator = map2.entrySet().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            uris[index] = iterator.next().getValue().playableTrackUri();
            ++index;
        }
        return BatchLoader.load(this.trackLoader, uris).map(new PreviewMapper(map, map2));
    }
}

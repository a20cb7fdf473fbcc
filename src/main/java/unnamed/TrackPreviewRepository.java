/*
 * Loads Track2 objects for URIs through BatchLoader and a resolver, then fills in preview ids for
 * relinked tracks; loadPlayableTracks turns that map into an ordered, filtered list.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public final class TrackPreviewRepository
{
    final Context context;
    final Resolver resolver;
    
    public TrackPreviewRepository(final Context context, final Resolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }
    
    // Loads tracks by uri; relinked tracks get the preview id of the track they point to.
    public final Observable<Map<String, Track2>> loadPreviews(final List<String> list) {
        // One factory wraps each EntityObserver in a TrackDecorateRequest using this repository's
        // context and resolver; PreviewLoader reuses it for the second load of relink targets.
        final Func1 transformer = new Func1() {
            @Override
            public final Object call(final Object o) {
                return new TrackDecorateRequest(TrackPreviewRepository.this.context, TrackPreviewRepository.this.resolver, (EntityObserver)o);
            }
        };
        // The first batch load is split by PlayableFilter, then PreviewLoader either passes the
        // preview map on or loads the relink targets and merges them.
        return BatchLoader.load(transformer, list.toArray(new String[0])).map(new PlayableFilter()).flatMap(new PreviewLoader(transformer));
    }
    
    public final Observable<List<Track2>> loadPlayableTracks(final List<String> list) {
        return this.loadPreviews(list).map(new OrderedPreviewFilter(list));
    }
}

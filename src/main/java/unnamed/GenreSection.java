/*
 * Section that fills from one genre cluster, walking the cluster's track list from a stored
 * offset. The cluster is loaded on first use through ClusterLoader and ClusterAtIndexFunc for
 * genreId, cached by GenreClusterSetter, and dropped when the filter is set. Each load collects up
 * to the limit of uris not yet skipped or excluded, moves trackOffset past every examined entry,
 * and resolves the uris with trackLoader under the section id. Reaching the end of the list makes
 * hasMoreToLoad false.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader.GenreCluster;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader.GenreTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class GenreSection extends CurationSectionBase {
    final AssistedCurationTrackLoader trackLoader;
    /**
     * Index of the next cluster track to examine; written to the bundle as track-offset.
     */
    int trackOffset;
    Optional<GenreCluster> genreCluster;
    /**
     * Set once trackOffset reaches the end of the cluster's track list.
     */
    boolean clusterExhausted;
    private final int genreId;
    private final GenreClusterCache genresLoader;

    @Override
    protected final Observable<List<AssistedCurationTrack>> loadTracks(final CurationRequest request, List<AssistedCurationTrack> addedTracks, final int limit, AssistedCurationTrack excludedTrack) {
        Observable genreClusterObservable;
        // A cached cluster is reused; otherwise the load is deferred until subscription.
        if (this.genreCluster.isPresent()) {
            genreClusterObservable = (Observable) ScalarSynchronousObservable.create(this.genreCluster);
        } else {
            genreClusterObservable = Observable.defer(new ClusterLoader(this.genresLoader)).map(new ClusterAtIndexFunc(this.genreId)).doOnNext(new GenreClusterSetter(this));
        }
        return genreClusterObservable.map(new Func1<Optional<GenreCluster>, List<String>>() {
            @Override
            public final List<String> call(Optional<GenreCluster> genreCluster) {
                List<String> uris = new ArrayList();
                // An absent cluster yields no uris and leaves the offset and the exhausted flag
                // unchanged.
                if (genreCluster.isPresent()) {
                    List<GenreTrack> tracks = genreCluster.get().tracks;
                    // The walk stops at the list's end or at limit uris: offset 0, limit 2 and
                    // tracks a b c d with b skipped takes a and c and leaves the offset at 3.
                    while (GenreSection.this.trackOffset < tracks.size() && uris.size() < limit) {
                        String trackUri = tracks.get(GenreSection.this.trackOffset).uri;
                        if (!TrackConverter.containsUri(IterableUtil.concat(request.skipTracks, request.excludedTracks), trackUri)) {
                            uris.add(trackUri);
                        }
                        // Skipped entries also advance the offset, so they are never examined
                        // again.
                        GenreSection.this.trackOffset = GenreSection.this.trackOffset + 1;
                    }
                    // A cluster with zero tracks counts as exhausted at offset 0.
                    if (GenreSection.this.trackOffset == tracks.size()) {
                        GenreSection.this.clusterExhausted = true;
                    }
                }
                return uris;
            }
        }).concatMap(new Func1<List<String>, Observable<? extends List<AssistedCurationTrack>>>() {
            @Override
            public final Observable<? extends List<AssistedCurationTrack>> call(List<String> uris) {
                // No uris gives an empty list without calling trackLoader.
                if (uris.isEmpty()) {
                    return ScalarSynchronousObservable.create(ImmutableList.<AssistedCurationTrack>of());
                }
                return GenreSection.this.trackLoader.loadTracks(uris, GenreSection.this.getSectionId());
            }
        });
    }

    @Override
    public final void restoreState(Bundle state) {
        super.restoreState(state);
        state.putInt("track-offset", this.trackOffset);
    }

    @Override
    public final void setFilter(String newFilter) {
        // The cluster is reset and current tracks cleared even when the filter is unchanged.
        super.setFilter(newFilter);
        this.genreCluster = Optional.absent();
        clearCurrentTracks();
    }

    @Override
    public final void saveState(Bundle state) {
        super.saveState(state);
        if (state != null) {
            // A missing key reads as 0.
            this.trackOffset = state.getInt("track-offset");
        }
    }

    @Override
    protected final boolean hasMoreToLoad() {
        return !this.clusterExhausted;
    }

    @Override
    protected final boolean allowsFill() {
        // False, so FillTracksCall loads even without a filter or seed.
        return false;
    }

    @Override
    public final String getType() {
        return "genre-section";
    }

    @Override
    public final String getSectionId() {
        return "genre-section-" + this.genreId;
    }

    @Override
    public final String getTitle() {
        if (this.genreCluster.isPresent()) {
            return this.genreCluster.get().name;
        }
        // No title string is given before the cluster has loaded.
        return null;
    }

    @Override
    protected final int getTitleResId() {
        return R.string.assisted_curation_genre_section_title;
    }

    @Override
    protected final int getIconResId() {
        return 0;
    }

    public GenreSection(GenreClusterCache genresLoader, int genreId, AssistedCurationTrackLoader trackLoader) {
        this.genreCluster = Optional.absent();
        this.genreId = genreId;
        this.genresLoader = genresLoader;
        this.trackLoader = trackLoader;
    }
}

/*
 * Provides one album's tracks to the curation screen, one page per call, from an album fetched
 * over the Cosmos resolver. loadTracks runs in three stages: it gets the album (cached in the
 * album field), slices the next page of track URIs starting at trackOffset, then hands the URIs to
 * the track loader. Each page advances trackOffset, and reaching the end of the album sets
 * exhausted, which hasMoreToLoad reports. The title and subtitle read the cached album, so they
 * only have real values once the first load has finished.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.music.features.album.model.Album;
import com.spotify.music.features.album.model.AlbumTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Action1;

public final class AlbumSectionTrackSource extends TrackSection {
    final String albumUri;
    final AssistedCurationTrackLoader trackLoader;
    final RxTypedResolver<Album> albumResolver;
    /**
     * Stays absent until the first resolve emits; getTitle and getSubtitle fall back to null and
     * "" while it is absent.
     */
    Optional<Album> album = Optional.absent();
    /**
     * Index of the next album track to examine. It counts skipped tracks as well as returned ones,
     * so it can move further than the page size suggests.
     */
    int trackOffset;
    /**
     * Set once trackOffset reaches the end of the album and never cleared, so this instance loads
     * no more pages after that.
     */
    boolean exhausted;

    /**
     * The resolver is built here once and reused for every load.
     */
    public AlbumSectionTrackSource(String albumUri, ObjectMapper mapper, AssistedCurationTrackLoader trackLoader) {
        this.albumUri = albumUri;
        this.trackLoader = trackLoader;
        this.albumResolver = new RxTypedResolver(Album.class, mapper, ServiceLocator.get(RxResolver.class));
    }

    @Override
    public final String getUri() {
        return this.albumUri;
    }

    /**
     * Only i (the page size) and curationRequest affect the result. Because the work is wrapped in
     * defer, the album-presence check happens at subscription time, not when this method is
     * called.
     */
    @Override
    protected final Observable<List<AssistedCurationTrack>> loadTracks(CurationRequest curationRequest, List<AssistedCurationTrack> list, int i, AssistedCurationTrack assistedCurationTrack) {
        return Observable.defer(new Func0() {
            @Override
            public final Object call() {
                // The album is fetched once and cached for later pages.
                if (AlbumSectionTrackSource.this.album.isPresent()) {
                    // Emits the cached album synchronously, so later pages make no network
                    // request.
                    return ScalarSynchronousObservable.create((Object) AlbumSectionTrackSource.this.album.get());
                }
                // Builds the request path from the id part of the album URI.
                Request request = new Request("GET", String.format("hm://album/v1/album-app/album/%s/android", new Object[]{LinkUri.parse(AlbumSectionTrackSource.this.albumUri).getId()}));
                // The album is stored as a side effect of emission, so an error or an empty result
                // leaves album absent and the next load tries again.
                return AlbumSectionTrackSource.this.albumResolver.resolve(request).doOnNext(new Action1() {
                    @Override
                    public final void call(Object obj) {
                        Album album = (Album) obj;
                        AlbumSectionTrackSource.this.album = Optional.of(album);
                    }
                });
            }
        }).map(new Func1() {
            @Override
            public final Object call(Object obj) {
                Album album = (Album) obj;
                List arrayList = new ArrayList();
                List albumTracks = album.getAlbumTracks();
                // Stops at whichever comes first: i collected URIs or the end of the album.
                // Example: 10 tracks, i = 4, and track 2 is a seed. Indexes 0, 1, 3 and 4 are kept
                // and trackOffset ends at 5.
                while (AlbumSectionTrackSource.this.trackOffset < albumTracks.size() && arrayList.size() < i) {
                    String str = ((AlbumTrack) albumTracks.get(AlbumSectionTrackSource.this.trackOffset)).uri;
                    // Tracks already in the seed or excluded lists are skipped, but they still use
                    // up an offset.
                    if (!TrackConverter.containsUri(IterableUtil.concat(curationRequest.seedTracks, curationRequest.excludedTracks), str)) {
                        arrayList.add(str);
                    }
                    AlbumSectionTrackSource.this.trackOffset++;
                }
                // An album with zero tracks is marked exhausted on its first load, because 0 == 0.
                if (AlbumSectionTrackSource.this.trackOffset == albumTracks.size()) {
                    AlbumSectionTrackSource.this.exhausted = true;
                }
                return arrayList;
            }
        }).flatMap(new Func1() {
            @Override
            public final Object call(Object obj) {
                List list = (List) obj;
                // If every remaining track was filtered out, this emits an empty list without
                // calling the track loader.
                if (list.isEmpty()) {
                    return ScalarSynchronousObservable.create(ImmutableList.of());
                }
                return AlbumSectionTrackSource.this.trackLoader.loadTracks(list, AlbumSectionTrackSource.this.getSectionId());
            }
        });
    }

    @Override
    protected final boolean hasMoreToLoad() {
        if (!this.exhausted) {
            return true;
        }
        return false;
    }

    /**
     * Returning false opts this section out of fill behaviour.
     */
    @Override
    protected final boolean allowsFill() {
        return false;
    }

    @Override
    public final String getType() {
        return "album-section";
    }

    /**
     * Combines the type prefix with the album URI, so each album gets its own section id; this id
     * is also passed to the track loader.
     */
    @Override
    public final String getSectionId() {
        return "album-section-" + this.albumUri;
    }

    @Override
    protected final int getTitleResId() {
        return 0;
    }

    @Override
    public final String getTitle() {
        return this.album.isPresent() ? this.album.get().name : null;
    }

    @Override
    public final String getSubtitle() {
        return this.album.isPresent() ? this.album.get().getFirstArtistName() : "";
    }

    @Override
    protected final int getIconResId() {
        return 2131362132;
    }
}

/*
 * Section that pages through one playlist's tracks. The first load fetches the playlist and caches
 * its page; later calls reuse it. Each loadTracks call walks the page's items from a shared cursor
 * and collects up to n track URIs that are not seeds or exclusions. It then resolves those URIs to
 * tracks through the loader. When the cursor reaches the end, the section reports that it has no
 * more to load. The title and seed name come from the cached page and are null until it loads.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Action1;

public final class PlaylistSection extends TrackSection {
    final AssistedCurationTrackLoader loader;
    final String sectionId;
    final CurationDependencies itemSource;
    /**
     * Set once the cursor reaches the item count; hasMoreToLoad returns its negation.
     */
    boolean exhausted;
    /**
     * Cursor into the cached page's items that persists across loadTracks calls, so each page
     * continues where the last one stopped.
     */
    int itemIndex;
    /**
     * Absent until a playlist load emits a page; from then on it is reused instead of loading
     * again.
     */
    Optional<PlaylistItemPage> playlist = Optional.absent();

    public PlaylistSection(String str, CurationDependencies curationDependencies, AssistedCurationTrackLoader assistedCurationTrackLoader) {
        this.sectionId = str;
        this.loader = assistedCurationTrackLoader;
        this.itemSource = curationDependencies;
    }

    @Override
    public final String getUri() {
        return this.sectionId;
    }

    @Override
    public final String getType() {
        return "playlist-section";
    }

    @Override
    public final String getSectionId() {
        // For example, a sectionId of "abc" gives "playlist-section-abc". This id is also what the
        // loader receives.
        return new StringBuilder().append("playlist-section-").append(this.sectionId).toString();
    }

    @Override
    protected final boolean allowsFill() {
        return false;
    }

    @Override
    protected final Observable<List<AssistedCurationTrack>> loadTracks(final CurationRequest curationRequest, List<AssistedCurationTrack> list, final int n, AssistedCurationTrack assistedCurationTrack) {
        // defer postpones the cache check to subscription time, so a page cached after loadTracks
        // was called is still reused.
        return Observable.defer(new Func0<Observable<Optional<PlaylistItemPage>>>() {
            @Override
            public final Observable<Optional<PlaylistItemPage>> call() {
                if (PlaylistSection.this.playlist.isPresent()) {
                    return ScalarSynchronousObservable.create(PlaylistSection.this.playlist);
                }
                CurationDependencies dependencies = PlaylistSection.this.itemSource;
                String playlistUri = PlaylistSection.this.sectionId;
                // Runs only when nothing is cached. The three dependencies are null-checked,
                // tagged 1 to 3, before the data holder is built.
                return new PlaylistDataHolder(
                        DaggerPreconditions.checkNotNull(dependencies.resolverProvider.get(), 1),
                        DaggerPreconditions.checkNotNull(dependencies.clientProvider.get(), 2),
                        DaggerPreconditions.checkNotNull(playlistUri, 3))
                        .loader.loadPlaylist(PlaylistDataHolder.POLICY, false).doOnNext(new Action1<PlaylistItemPage>() {
                    @Override
                    public final void call(PlaylistItemPage playlistItemPage) {
                        PlaylistItemPage item = playlistItemPage;
                        // Caches the page so later subscriptions skip the load.
                        PlaylistSection.this.playlist = Optional.of(item);
                    }
                }).map(new Func1<PlaylistItemPage, Optional<PlaylistItemPage>>() {
                    @Override
                    public final Optional<PlaylistItemPage> call(PlaylistItemPage playlistItemPage) {
                        PlaylistItemPage item = playlistItemPage;
                        // A null page maps to absent, which the next step turns into an empty URI
                        // list.
                        return item != null ? Optional.of(item) : Optional.<PlaylistItemPage>absent();
                    }
                });
            }
        }).map(new Func1<Optional<PlaylistItemPage>, List<String>>() {
            @Override
            public final List<String> call(Optional<PlaylistItemPage> optional) {
                Optional<PlaylistItemPage> optional2 = optional;
                // With no page the list is empty and the cursor and exhausted flag are left
                // unchanged.
                if (!optional2.isPresent()) {
                    return ImmutableList.of();
                }
                PlaylistItem[] items = optional2.get().getItems();
                List<String> newArrayList = new ArrayList<>();
                // Stops after n URIs or at the end of the items. For example, with n = 2 and items
                // [header, seed track A, B, C, D], the header is skipped, A is excluded, and B and
                // C are taken. The cursor ends at 4, so the next call starts at D.
                while (PlaylistSection.this.itemIndex < items.length && newArrayList.size() < n) {
                    PlaylistItem playlistItem = items[PlaylistSection.this.itemIndex];
                    // Non-header items pass. Header items pass only when their type is TRACK.
                    if (!playlistItem.isHeader() || playlistItem.getType() == PlaylistItem.Type.TRACK) {
                        Track2 track = playlistItem.getTrack();
                        if (track != null) {
                            String uri = track.getUri();
                            // URIs found among the request's seed or excluded URIs are skipped.
                            if (!TrackConverter.containsUri(IterableUtil.concat(curationRequest.seedUris, curationRequest.excludedUris), uri)) {
                                newArrayList.add(uri);
                            }
                        }
                    }
                    // The cursor advances past every visited item, taken or skipped, so no item is
                    // examined twice.
                    PlaylistSection.this.itemIndex = PlaylistSection.this.itemIndex + 1;
                }
                // This also holds when the last item filled the page exactly, so that call already
                // marks the section as exhausted.
                if (PlaylistSection.this.itemIndex == items.length) {
                    PlaylistSection.this.exhausted = true;
                }
                return newArrayList;
            }
        }).flatMap(new Func1<List<String>, Observable<? extends List<AssistedCurationTrack>>>() {
            @Override
            public final Observable<? extends List<AssistedCurationTrack>> call(List<String> list) {
                List<String> list2 = list;
                // An empty URI list emits an empty track list without calling the loader.
                if (list2.isEmpty()) {
                    return ScalarSynchronousObservable.create(ImmutableList.<AssistedCurationTrack>of());
                }
                return PlaylistSection.this.loader.loadTracks(list2, PlaylistSection.this.getSectionId());
            }
        });
    }

    @Override
    protected final boolean hasMoreToLoad() {
        return !this.exhausted;
    }

    @Override
    protected final int getTitleResId() {
        return 0;
    }

    @Override
    protected final int getIconResId() {
        return 0;
    }

    @Override
    protected final String getSeedName() {
        if (this.playlist.isPresent()) {
            // Returns the playlist page's image URI, or null before the page has loaded.
            return this.playlist.get().getPageInfo().getImageUri();
        }
        return null;
    }

    @Override
    public final String getTitle() {
        if (this.playlist.isPresent()) {
            return this.playlist.get().getPageInfo().getName();
        }
        return null;
    }
}

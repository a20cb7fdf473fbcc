/*
 * Section that fills from paged taste data fetched through the resolver. A load starts from uris
 * left over by the previous load and drops those already skipped, excluded or shown. It then
 * fetches pages of 100 until enough remain or the last page arrives, and passes the trimmed list
 * to trackLoader. Paging position, leftovers and both flags live on the instance and are changed
 * by PageLimiter and TasteUriExtractor.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.parser.JacksonResponseParser;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.Taste;

import java.util.ArrayList;
import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;
import rx.Observable.Transformer;

public abstract class PagedCurationSection extends CurationSectionBase {
    /**
     * Holds uris fetched but not yet shown; PageLimiter refills it with the overflow beyond a
     * load's limit.
     */
    final List<String> pendingUris = new ArrayList();
    final RxResolver resolver;
    final AssistedCurationTrackLoader trackLoader;
    /**
     * Start index of the next page request; it grows by 100 per request.
     */
    int loadOffset;
    public boolean lastPageReached;
    /**
     * Set by PageLimiter when the last page was fetched and the remaining uris fit in one load.
     */
    public boolean exhausted;

    protected abstract String getTasteUrl();

    public PagedCurationSection(RxResolver resolver, AssistedCurationTrackLoader trackLoader) {
        this.resolver = resolver;
        this.trackLoader = trackLoader;
    }

    @Override
    protected final Observable<List<AssistedCurationTrack>> loadTracks(CurationRequest request, List<AssistedCurationTrack> addedTracks, int limit, AssistedCurationTrack excludedTrack) {
        return ((Observable) ScalarSynchronousObservable.create(this.pendingUris)).compose(createUnseenFilter(request, addedTracks)).flatMap(createPageLoader(request, limit, addedTracks)).flatMap(new TrackResolver(this));
    }

    protected Transformer<List<String>, List<String>> createUnseenFilter(CurationRequest request, List<AssistedCurationTrack> addedTracks) {
        return new UnseenUrisTransformer(request, addedTracks);
    }

    // Fetches further taste pages until enough unseen uris are collected or the last page was reached.
    final Func1<List<String>, Observable<? extends List<String>>> createPageLoader(final CurationRequest request, final int limit, final List<AssistedCurationTrack> addedTracks) {
        return new Func1<List<String>, Observable<? extends List<String>>>() {
            @Override
            public final Observable<? extends List<String>> call(List<String> uris) {
                // With enough uris or no more pages, recursion stops and the list is trimmed to
                // the limit.
                if (PagedCurationSection.this.lastPageReached || limit <= uris.size()) {
                    return ((Observable) ScalarSynchronousObservable.create(uris)).map(new PageLimiter(PagedCurationSection.this, limit));
                }
                String tasteUrl = Uri.parse(PagedCurationSection.this.getTasteUrl()).buildUpon().appendQueryParameter("start", String.valueOf(PagedCurationSection.this.loadOffset)).appendQueryParameter("limit", "100").build().toString();
                // The offset advances when the request is built, before any response arrives; with
                // loadOffset 200 the page starts at 200 and the next at 300.
                PagedCurationSection.this.loadOffset = PagedCurationSection.this.loadOffset + 100;
                // New uris are filtered, placed after those already collected, and fed back into
                // this loader until the stop condition holds.
                return PagedCurationSection.this.resolver.resolve(new Request("GET", tasteUrl)).compose(JacksonResponseParser.forClass(Taste.class)).compose(new TasteUriTransformer(PagedCurationSection.this)).compose(PagedCurationSection.this.createUnseenFilter(request, addedTracks)).compose(new PrependUrisTransformer(uris)).flatMap(PagedCurationSection.this.createPageLoader(request, limit, addedTracks));
            }
        };
    }

    @Override
    public final void restoreState(Bundle state) {
        super.restoreState(state);
        // lastPageReached and pendingUris are not written.
        state.putInt("load-start", this.loadOffset);
        state.putBoolean("is-exhausted", this.exhausted);
    }

    @Override
    public final void saveState(Bundle state) {
        super.saveState(state);
        if (state != null) {
            this.loadOffset = state.getInt("load-start", 0);
            this.exhausted = state.getBoolean("is-exhausted", false);
        }
    }

    @Override
    protected final boolean hasMoreToLoad() {
        return !this.exhausted;
    }

    @Override
    protected final boolean allowsFill() {
        return false;
    }

    /**
     * TasteUriExtractor compares this, ignoring case, with each entry's taste type.
     */
    protected abstract String getTasteType();
}

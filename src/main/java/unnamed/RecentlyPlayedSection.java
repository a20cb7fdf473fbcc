/*
 * Paged section of recently played tracks that also drops banned tracks. Its unseen filter first
 * removes URIs found in a set of banned track URIs. It then applies the base class's unseen
 * filter. The banned set is fetched once from the taste endpoint, capped at 100 entries, and
 * cached on the instance.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.Lists;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.parser.JacksonResponseParser;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.Taste;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.TasteEntry;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;
import rx.Observable.Transformer;

public final class RecentlyPlayedSection extends PagedCurationSection {
    /**
     * Null until the first taste response is parsed. It is assigned only in the mapping below and
     * then reused by every later filter.
     */
    Set<String> bannedUris;

    public RecentlyPlayedSection(RxResolver rxResolver, AssistedCurationTrackLoader assistedCurationTrackLoader) {
        super(rxResolver, assistedCurationTrackLoader);
    }

    @Override
    public final String getType() {
        return "recently-played-songs-section";
    }

    @Override
    public final String getSectionId() {
        return "recently-played-songs-section";
    }

    @Override
    protected final Transformer<List<String>, List<String>> createUnseenFilter(final CurationRequest curationRequest, final List<AssistedCurationTrack> list) {
        return new Transformer<List<String>, List<String>>() {
            @Override
            public final Observable<List<String>> call(Observable<List<String>> trackUrisObservable) {
                Observable<Set<String>> bannedUrisObservable;
                if (bannedUris != null) {
                    // A cached set is emitted right away, with no request.
                    bannedUrisObservable = ScalarSynchronousObservable.create(bannedUris);
                } else {
                    ServiceLocator.ensureLoaded(GravityUris.class);
                    // Appends limit=100 to the taste URI's query through Uri.Builder, which adds
                    // the separator it needs.
                    String uri = Uri.parse(GravityUris.getTasteUri())
                            .buildUpon()
                            .appendQueryParameter("limit", "100").build().toString();
                    bannedUrisObservable = resolver.resolve(new Request("GET", uri))
                            .compose(JacksonResponseParser.forClass(Taste.class)).map(new Func1<Taste, Set<String>>() {
                                @Override
                                public final Set<String> call(Taste taste) {
                                    Taste taste2 = taste;
                                    Set<String> newHashSet = new HashSet<>();
                                    for (TasteEntry tasteEntry : taste2.tastes()) {
                                        // Keeps entries whose taste type equals "ban" ignoring
                                        // case and whose URI parses as a track link. Entries with
                                        // any other link type are ignored.
                                        if ("ban".equalsIgnoreCase(tasteEntry.tasteType()) && LinkUri.parse(tasteEntry.tasteUri()).type == LinkType.TRACK) {
                                            newHashSet.add(tasteEntry.tasteUri());
                                        }
                                    }
                                    // Caching happens inside the map, so it takes effect only once
                                    // the response is parsed.
                                    RecentlyPlayedSection.this.bannedUris = newHashSet;
                                    return newHashSet;
                                }
                            });
                }
                // Emits a filtered list whenever either source emits, once both have emitted. For
                // example, tracks [a, b, c] with banned {b} give [a, c], which then passes through
                // the base unseen filter.
                return Observable.combineLatest(
                        trackUrisObservable,
                        bannedUrisObservable,
                        new Combiner<List<String>, Set<String>, List<String>>() {
                            @Override
                            public final List<String> call(List<String> trackUris, Set<String> bannedUris) {
                                // Capacity is the input size, the most the result can hold.
                                List<String> result = Lists.newArrayListWithCapacity(trackUris.size());
                                for (String track : trackUris) {
                                    if (!bannedUris.contains(track)) {
                                        result.add(track);
                                    }
                                }
                                return result;
                            }
                        })
                        .compose(RecentlyPlayedSection.super.createUnseenFilter(curationRequest, list));
            }
        };
    }

    @Override
    protected final int getTitleResId() {
        return 2131362095;
    }

    @Override
    protected final int getIconResId() {
        return 0;
    }

    @Override
    protected final String getTasteType() {
        return "played";
    }

    @Override
    protected final String getTasteUrl() {
        // Fixed endpoint that returns played-taste entries.
        return "hm://curation.example/v1/taste/raw?taste_type=played";
    }
}

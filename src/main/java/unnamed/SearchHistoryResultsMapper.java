package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The results of one search screen, kept per query (SearchResultsCache). A radio search (the
 * screen's radio flag) shows only the rows a station can be started from (artists, albums, tracks
 * and playlists) with their section headers.
 */
public final class SearchHistoryResultsMapper extends SearchResultsCache {
    /** The kinds of entity a station can be started from. */
    static final List<String> STATION_SEEDS = Arrays.asList("artist", "album", "track", "playlist");

    final boolean radio;

    SearchHistoryResultsMapper(boolean radio, SearchViewFactory viewFactory) {
        super(viewFactory);
        this.radio = radio;
    }

    @Override
    public Observable<HubsViewModel> call(SessionQuery sessionQuery) {
        Observable<HubsViewModel> pages = super.call(sessionQuery);
        if (!radio) {
            return pages;
        }
        return pages.map(new Func1<HubsViewModel, HubsViewModel>() {
            @Override
            public HubsViewModel call(HubsViewModel page) {
                return stationSeedsOf(page);
            }
        });
    }

    /** page with only its header rows and the rows whose target can seed a station. */
    static HubsViewModel stationSeedsOf(HubsViewModel page) {
        List<HubsComponentModel> kept = new ArrayList<HubsComponentModel>();
        for (HubsComponentModel component : page.body()) {
            boolean header = component.componentId() != null && "header".equals(component.componentId().category());
            HubsTarget target = component.target();
            if (header || (target != null && isStationSeed(target.uri()))) {
                kept.add(component);
            }
        }
        if (kept.size() == page.body().size()) {
            return page;
        }
        return page.toBuilder().body(kept).build();
    }

    /** True for the URI of an artist, album, track or playlist (also a user's playlist). */
    static boolean isStationSeed(String uri) {
        if (uri == null) {
            return false;
        }
        String[] parts = uri.split(":");
        if (parts.length >= 3 && STATION_SEEDS.contains(parts[1])) {
            return true;
        }
        return parts.length >= 5 && "user".equals(parts[1]) && "playlist".equals(parts[3]);
    }
}

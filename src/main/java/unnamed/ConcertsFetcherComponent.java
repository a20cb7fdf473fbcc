package unnamed;

import com.spotify.mobile.android.spotlets.behindthelyrics.service.ConcertsFetcher;

/** Gives the concerts fetcher service its members. */
public interface ConcertsFetcherComponent {
    void inject(ConcertsFetcher instance);
}

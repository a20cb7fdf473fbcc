package unnamed;

import com.spotify.mobile.android.spotlets.behindthelyrics.service.BehindTheLyricsResourcesAndTracksFetcher;

/** Gives the behind-the-lyrics fetcher service its members. */
public interface BehindTheLyricsFetcherComponent {
    void inject(BehindTheLyricsResourcesAndTracksFetcher instance);
}

/*
 * Chooses which card each carousel page shows and creates the matching holder. View type 2 is
 * lyrics, 3 is behind-the-lyrics and 5 is concerts; any other case falls back to the base adapter.
 * The lyrics and behind-the-lyrics holders, and the concert holder, all subscribe through the
 * shared card coordinator.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;
import com.spotify.mobile.android.util.LinkType;

import java.util.Set;
import rx.subscriptions.CompositeSubscription;

public final class LyricsPagerAdapter extends ContentUnitAdapter
{
    private final LyricsCardCoordinator host;
    private final TracksAndResources tracksAndResources;
    private final Set<String> artistUris;
    private final boolean showBehindLyrics;

    public LyricsPagerAdapter(ContentUnitAdapterSource source,
                              Flags flags, LyricsCardCoordinator presenter,
                              TracksAndResources tracksAndResources,
                              Set<String> artistUris, boolean showBehindLyrics,
                              CompositeSubscription subscriptions)
    {
        super(source, flags, subscriptions);

        host = presenter;

        this.tracksAndResources = tracksAndResources;
        this.artistUris = artistUris;
        this.showBehindLyrics = showBehindLyrics;
    }

    @Override
    public final String getPageName(int position, int currentIndex)
    {
        // Values 2 and 3 get fixed page names. Every other value uses the base adapter's name.
        switch (position)
        {
            case 2:
                return "lyrics";
            case 3:
                return "behind-the-lyrics";
        }
        return super.getPageName(position, currentIndex);
    }

    @Override
    public final RecyclerViewHolder createCardHolder(ViewGroup paramViewGroup, int paramInt)
    {
        // Each custom type builds its holder from the parent's context and the shared coordinator.
        // Unknown types go to the base adapter.
        switch (paramInt)
        {
            case 5:
                return new ConcertCardHolder(LayoutInflater.from(paramViewGroup.getContext()), paramViewGroup, host);
            case 2:
                return new LyricsCardViewHolder(LayoutInflater.from(paramViewGroup.getContext()), paramViewGroup, host);
            case 3:
                // showBehindLyrics becomes the holder's animate-on-show flag.
                return new BehindTheLyricsViewHolder(LayoutInflater.from(paramViewGroup.getContext()),
                        paramViewGroup, host, showBehindLyrics);
        }
        return super.createCardHolder(paramViewGroup, paramInt);
    }

    @Override
    public final int getItemViewType(int paramInt)
    {
        PlayerTrack localPlayerTrack = getItem(paramInt);

        // Lyrics take priority. A track with lyrics is type 2 even if it also qualifies for
        // behind-the-lyrics or concerts.
        boolean hasLyrics = (flags != null) && (LyricsUtils.trackHasLyrics(flags, localPlayerTrack));
        if (hasLyrics) {
            return 2;
        }

        // Behind-the-lyrics requires the upsell flag and a track present in tracksAndResources.
        // Null flags rule it out.
        boolean hasBehindTheLyrics = (flags != null) && (LyricsUtils.isUpsellEnabled(flags)) &&
                (tracksAndResources.containsTrack(localPlayerTrack.uri()));
        if (hasBehindTheLyrics) {
            return 3;
        }

        String trackArtistUri = localPlayerTrack.metadata().get("artist_uri");
        boolean hasReccomendedConcerts = false;
        // Concerts are considered only when the artist URI parses as an artist link, and the
        // membership check uses its bare id.
        if (LinkUri.parse(trackArtistUri).type == LinkType.ARTIST)
        {
            trackArtistUri = LinkUri.parse(trackArtistUri).getId();
            // Concerts also require the concerts feature flag and the artist id being in
            // artistUris. With null flags the result stays false.
            hasReccomendedConcerts = (flags != null) && flags.get(FeatureFlagKeys.CONCERTS_ENABLED).booleanValue() && (artistUris.contains(trackArtistUri));
        }

        if (hasReccomendedConcerts) {
            return 5;
        }


        // Tracks matching none of the three cards use the base adapter's view type.
        return super.getItemViewType(paramInt);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
    {
        return createCardHolder(paramViewGroup, paramInt);
    }
}

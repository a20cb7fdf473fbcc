/*
 * Adapter for a carousel of player tracks that declares stable ids. The track at each position
 * decides the view type, 1 for video and 0 otherwise. onCreateViewHolder builds a TrackViewHolder
 * or a VideoViewHolder for that type from the matching dependency bundle, and onBindViewHolder
 * hands the track and its position to the holder. getMediaType maps the same type numbers back to
 * names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil;

public final class TrackCarouselAdapter extends TrackUtils<PlayerTrackViewHolder>
    implements MediaTypeProvider
{

    private final ViewHolderDependencies dependencies;
    private final VideoViewHolderDependencies videoDependencies;

    public TrackCarouselAdapter(ViewHolderDependencies viewholderdependencies, VideoViewHolderDependencies videoviewholderdependencies)
    {
        dependencies = viewholderdependencies;
        videoDependencies = videoviewholderdependencies;
        setHasStableIds(true);
    }

    @Override
    public final String getMediaType(int i, int j)
    {
        // View type 1 gives "video" and every other value gives "audio", matching the numbers
        // getItemViewType produces.
        if (i == 1)
        {
            return "video";
        } else
        {
            return "audio";
        }
    }

    @Override
    public final int getItemViewType(int i)
    {
        // For example, a video track at position 3 yields type 1, which onCreateViewHolder turns
        // into a VideoViewHolder.
        if (PlayerTrackUtil.isVideo(getItem(i)))
        {
            return 1;
        } else
        {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder recyclerviewholder, int i)
    {
        ((PlayerTrackViewHolder) recyclerviewholder).bind(getItem(i), i);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        switch (i)
        {
        case 0:
            {
                ViewHolderDependencies viewholderdependencies = dependencies;
                // Each dependency is fetched from its provider when the holder is created; the
                // Integer is the layout the holder inflates, and the indices 1 to 4 follow the
                // constructor's parameter order.
                return new TrackViewHolder(DaggerPreconditions.checkDependency(viewholderdependencies.inflater.get(), 1), DaggerPreconditions.checkDependency(viewholderdependencies.position.get(), 2), DaggerPreconditions.checkDependency(viewholderdependencies.imageLoader.get(), 3), DaggerPreconditions.checkDependency(viewgroup, 4));
            }
        case 1:
            {
                VideoViewHolderDependencies videoviewholderdependencies = videoDependencies;
                LayoutInflater layoutinflater = DaggerPreconditions.checkDependency(videoviewholderdependencies.inflater.get(), 1);
                int position = DaggerPreconditions.checkDependency(videoviewholderdependencies.position.get(), 2);
                BitmapLoader bitmaploader = DaggerPreconditions.checkDependency(videoviewholderdependencies.imageLoader.get(), 3);
                VideoSurfaceManager videosurfacemanager = DaggerPreconditions.checkDependency(videoviewholderdependencies.videoSurfaceManager.get(), 4);
                DaggerPreconditions.checkDependency(videoviewholderdependencies.flags.get(), 5);
                return new VideoViewHolder(layoutinflater, position, bitmaploader, videosurfacemanager, DaggerPreconditions.checkDependency(viewgroup, 6));
            }
        default:
            // Any other type throws, naming the type in the message, for example "Unsupported view
            // type:2".
            throw new IllegalArgumentException((new StringBuilder("Unsupported view type:")).append(i).toString());
        }
    }
}

/*
 * Bundles the five providers a VideoViewHolder is built from; the adapter calls each provider as
 * it creates a holder, so values are fetched then rather than stored here.
 */
package unnamed;

import android.view.LayoutInflater;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;

public final class VideoViewHolderDependencies
{

    final Provider<Flags> flags;
    final Provider<BitmapLoader> imageLoader;
    final Provider<LayoutInflater> inflater;
    final Provider<Integer> position;
    final Provider<VideoSurfaceManager> videoSurfaceManager;

    public VideoViewHolderDependencies(Provider<LayoutInflater> inflaterProvider, Provider<Integer> positionProvider, Provider<BitmapLoader> imageLoaderProvider, Provider<VideoSurfaceManager> videoSurfaceManagerProvider, Provider<Flags> flagsProvider)
    {
        // Each provider passes through DaggerPreconditions.checkDependency with its 1-based
        // parameter position as the index.
        inflater = DaggerPreconditions.checkDependency(inflaterProvider, 1);
        position = DaggerPreconditions.checkDependency(positionProvider, 2);
        imageLoader = DaggerPreconditions.checkDependency(imageLoaderProvider, 3);
        videoSurfaceManager = DaggerPreconditions.checkDependency(videoSurfaceManagerProvider, 4);
        flags = DaggerPreconditions.checkDependency(flagsProvider, 5);
    }
}

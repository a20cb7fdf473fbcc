package unnamed;

import android.view.LayoutInflater;

import com.spotify.android.flags.Flags;

/**
 * The audio dependencies plus the surface manager and flags. Each provider is checked at
 * construction and labelled 1 to 5 in failures.
 */
public final class VideoViewHolderDependencies
{

    final Provider2<Flags> flags;
    final Provider2<BitmapLoader> imageLoader;
    final Provider2<LayoutInflater> inflater;
    final Provider2<Integer> position;
    final Provider2<VideoSurfaceManager> videoSurfaceManager;

    public VideoViewHolderDependencies(Provider2<LayoutInflater> inflaterProvider, Provider2<Integer> positionProvider, Provider2<BitmapLoader> imageLoaderProvider, Provider2<VideoSurfaceManager> videoSurfaceManagerProvider, Provider2<Flags> flagsProvider)
    {
        inflater = DaggerPreconditions.checkDependency(inflaterProvider, 1);
        position = DaggerPreconditions.checkDependency(positionProvider, 2);
        imageLoader = DaggerPreconditions.checkDependency(imageLoaderProvider, 3);
        videoSurfaceManager = DaggerPreconditions.checkDependency(videoSurfaceManagerProvider, 4);
        flags = DaggerPreconditions.checkDependency(flagsProvider, 5);
    }
}

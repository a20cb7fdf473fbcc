package unnamed;

import android.view.LayoutInflater;

import com.spotify.android.flags.Flags;

/**
 * Each get() creates a new holder and passes the five providers on unresolved. Instances are
 * fetched only when a video view holder is built.
 */
public final class VideoViewHolderDependenciesFactory
    implements Factory<VideoViewHolderDependencies>
{

    private final Provider2<Flags> flagsProvider;
    private final Provider2<BitmapLoader> imageLoaderProvider;
    private final Provider2<LayoutInflater> inflaterProvider;
    private final Provider2<Integer> positionProvider;
    private final Provider2<VideoSurfaceManager> videoSurfaceManagerProvider;

    private VideoViewHolderDependenciesFactory(Provider2<LayoutInflater> inflaterProvider, Provider2<Integer> positionProvider, Provider2<BitmapLoader> imageLoaderProvider, Provider2<VideoSurfaceManager> videoSurfaceManagerProvider, Provider2<Flags> flagsProvider)
    {
        // These checks run only when assertions are enabled. The dependencies constructor checks
        // the providers again in any case.
        assert inflaterProvider != null;
        this.inflaterProvider = inflaterProvider;
        assert positionProvider != null;
        this.positionProvider = positionProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert videoSurfaceManagerProvider != null;
        this.videoSurfaceManagerProvider = videoSurfaceManagerProvider;
        assert flagsProvider != null;
        this.flagsProvider = flagsProvider;
    }


    public static Factory<VideoViewHolderDependencies> create(Provider2<LayoutInflater> inflaterProvider, Provider2<Integer> positionProvider, Provider2<BitmapLoader> imageLoaderProvider, Provider2<VideoSurfaceManager> videoSurfaceManagerProvider, Provider2<Flags> flagsProvider)
    {
        return new VideoViewHolderDependenciesFactory(inflaterProvider, positionProvider, imageLoaderProvider, videoSurfaceManagerProvider, flagsProvider);
    }


    @Override
    public final VideoViewHolderDependencies get()
    {
        return new VideoViewHolderDependencies(inflaterProvider, positionProvider, imageLoaderProvider, videoSurfaceManagerProvider, flagsProvider);
    }

}

/*
 * Dagger factory that wraps its five providers in a new VideoViewHolderDependencies on each get().
 * The providers themselves, not their values, are handed over, so nothing is resolved until the
 * adapter creates a video holder.
 */
package unnamed;

import android.view.LayoutInflater;

import com.spotify.android.flags.Flags;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VideoViewHolderDependenciesFactory
    implements Factory<VideoViewHolderDependencies>
{

    private final Provider<Flags> flagsProvider;
    private final Provider<BitmapLoader> imageLoaderProvider;
    private final Provider<LayoutInflater> inflaterProvider;
    private final Provider<Integer> positionProvider;
    private final Provider<VideoSurfaceManager> videoSurfaceManagerProvider;

    private VideoViewHolderDependenciesFactory(Provider<LayoutInflater> inflaterProvider, Provider<Integer> positionProvider, Provider<BitmapLoader> imageLoaderProvider, Provider<VideoSurfaceManager> videoSurfaceManagerProvider, Provider<Flags> flagsProvider)
    {
        // These null checks are asserts and run only when the JVM enables assertions.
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


    /**
     * Static creator for the private constructor; the argument order must match the dependencies
     * constructor.
     */
    public static Factory<VideoViewHolderDependencies> create(Provider<LayoutInflater> inflaterProvider, Provider<Integer> positionProvider, Provider<BitmapLoader> imageLoaderProvider, Provider<VideoSurfaceManager> videoSurfaceManagerProvider, Provider<Flags> flagsProvider)
    {
        return new VideoViewHolderDependenciesFactory(inflaterProvider, positionProvider, imageLoaderProvider, videoSurfaceManagerProvider, flagsProvider);
    }


    @Override
    public final VideoViewHolderDependencies get()
    {
        // Passing providers keeps each lookup deferred; the bundle's constructor then runs each
        // one through DaggerPreconditions.checkDependency.
        return new VideoViewHolderDependencies(inflaterProvider, positionProvider, imageLoaderProvider, videoSurfaceManagerProvider, flagsProvider);
    }

}

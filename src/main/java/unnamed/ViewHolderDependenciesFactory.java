/*
 * Dagger factory that hands its three providers, unresolved, to a new ViewHolderDependencies on
 * each get(); values are looked up only when the adapter builds a track holder.
 */
package unnamed;

import android.view.LayoutInflater;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ViewHolderDependenciesFactory
    implements Factory<ViewHolderDependencies>
{

    private final Provider<BitmapLoader> imageLoaderProvider;
    private final Provider<LayoutInflater> inflaterProvider;
    private final Provider<Integer> positionProvider;

    private ViewHolderDependenciesFactory(Provider<LayoutInflater> inflaterProvider, Provider<Integer> positionProvider, Provider<BitmapLoader> imageLoaderProvider)
    {
        // Assert-based null checks, active only when JVM assertions are enabled.
        assert inflaterProvider != null;
        this.inflaterProvider = inflaterProvider;
        assert positionProvider != null;
        this.positionProvider = positionProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }


    /**
     * Static creator; the constructor is private.
     */
    public static Factory<ViewHolderDependencies> create(Provider<LayoutInflater> inflaterProvider, Provider<Integer> positionProvider, Provider<BitmapLoader> imageLoaderProvider)
    {
        return new ViewHolderDependenciesFactory(inflaterProvider, positionProvider, imageLoaderProvider);
    }


    @Override
    public final ViewHolderDependencies get()
    {
        // The argument order matches the bundle's constructor: inflater, then the Integer that
        // TrackViewHolder inflates as its layout, then the image loader.
        return new ViewHolderDependencies(inflaterProvider, positionProvider, imageLoaderProvider);
    }

}

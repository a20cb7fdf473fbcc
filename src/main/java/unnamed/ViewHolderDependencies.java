package unnamed;

import android.view.LayoutInflater;

/**
 * Holds providers, not values, so each view holder creation fetches current instances. The numbers
 * label dependencies in check failures.
 */
public final class ViewHolderDependencies
{

    final Provider2<BitmapLoader> imageLoader;
    final Provider2<LayoutInflater> inflater;
    final Provider2<Integer> position;

    public ViewHolderDependencies(Provider2<LayoutInflater> inflaterProvider, Provider2<Integer> positionProvider, Provider2<BitmapLoader> imageLoaderProvider)
    {
        inflater = DaggerPreconditions.checkDependency(inflaterProvider, 1);
        position = DaggerPreconditions.checkDependency(positionProvider, 2);
        imageLoader = DaggerPreconditions.checkDependency(imageLoaderProvider, 3);
    }
}

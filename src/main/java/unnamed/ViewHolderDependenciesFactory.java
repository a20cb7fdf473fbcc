package unnamed;

import android.view.LayoutInflater;

/**
 * Passes the providers on unresolved, so nothing is fetched until a view holder is created.
 */
public final class ViewHolderDependenciesFactory
    implements Factory<ViewHolderDependencies>
{

    private final Provider2<BitmapLoader> imageLoaderProvider;
    private final Provider2<LayoutInflater> inflaterProvider;
    private final Provider2<Integer> positionProvider;

    private ViewHolderDependenciesFactory(Provider2<LayoutInflater> inflaterProvider, Provider2<Integer> positionProvider, Provider2<BitmapLoader> imageLoaderProvider)
    {
        // These checks run only when the VM has assertions enabled.
        assert inflaterProvider != null;
        this.inflaterProvider = inflaterProvider;
        assert positionProvider != null;
        this.positionProvider = positionProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }


    public static Factory<ViewHolderDependencies> create(Provider2<LayoutInflater> inflaterProvider, Provider2<Integer> positionProvider, Provider2<BitmapLoader> imageLoaderProvider)
    {
        return new ViewHolderDependenciesFactory(inflaterProvider, positionProvider, imageLoaderProvider);
    }


    @Override
    public final ViewHolderDependencies get()
    {
        return new ViewHolderDependencies(inflaterProvider, positionProvider, imageLoaderProvider);
    }

}

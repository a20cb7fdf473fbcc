/*
 * Holds the three providers a plain TrackViewHolder is built from, each passed through
 * DaggerPreconditions.checkDependency with its parameter position as the index; the adapter calls
 * them when it creates a holder.
 */
package unnamed;

import android.view.LayoutInflater;
import javax.inject.Provider;

public final class ViewHolderDependencies
{

    final Provider<BitmapLoader> imageLoader;
    final Provider<LayoutInflater> inflater;
    final Provider<Integer> position;

    public ViewHolderDependencies(Provider<LayoutInflater> inflaterProvider, Provider<Integer> positionProvider, Provider<BitmapLoader> imageLoaderProvider)
    {
        inflater = DaggerPreconditions.checkDependency(inflaterProvider, 1);
        position = DaggerPreconditions.checkDependency(positionProvider, 2);
        imageLoader = DaggerPreconditions.checkDependency(imageLoaderProvider, 3);
    }
}

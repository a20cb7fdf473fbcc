/*
 * Declares abstract loader operations keyed by an int id with the support library's
 * LoaderCallbacks; hasRunningLoaders reports false unless a subclass overrides it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

public abstract class LoaderManager {
 public abstract <D> Loader<D> a();

 public abstract <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callbacks);

 public abstract void destroyLoader(int id);

 public abstract <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callbacks);

 public boolean hasRunningLoaders() {
  return false;
 }
}

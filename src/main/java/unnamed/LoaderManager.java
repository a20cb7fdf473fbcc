package unnamed;

import android.os.Bundle;

public abstract class LoaderManager {
 public abstract <D> Loader<D> a();

 public abstract <D> Loader<D> a(int id, Bundle args, LoaderCallbacks<D> callbacks);

 public abstract void destroyLoader(int id);

 public abstract <D> Loader<D> b(int id, Bundle args, LoaderCallbacks<D> callbacks);

 /**
  * Defaults to false; subclasses report whether any loader is still running.
  */
 public boolean hasRunningLoaders() {
  return false;
 }
}

package unnamed;

import dagger.internal.Factory;

/**
 * Helpers that the service and screen graphs share. create() makes the bitmap loader that a
 * service uses for the pictures it shows outside the app (notification and shortcut icons).
 */
public class ServiceHelper {

    public static Factory<BitmapLoader> create() {
        return new Factory<BitmapLoader>() {
            @Override
            public BitmapLoader get() {
                return BitmapLoaderFactory.create(ServiceLocator.get(PicassoProvider.class).getPicasso(), null);
            }
        };
    }
}

/*
 * Dagger factory whose single enum instance makes a new ImageUrlResolver on every get.
 */
package unnamed;

import dagger.internal.Factory;

/** Makes a ImageUrlResolver. */
public enum ImageUrlResolverFactory implements Factory<ImageUrlResolver> {
    INSTANCE;

    public static Factory<ImageUrlResolver> create() {
        return INSTANCE;
    }

    @Override
    public ImageUrlResolver get() {
        return new ImageUrlResolver();
    }
}

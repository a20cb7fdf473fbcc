/*
 * Abstract javax.inject Provider base whose static create returns a new MediaProvider on each
 * call.
 */
package unnamed;

public abstract class ProviderFactory<T> implements javax.inject.Provider<T> {
    public static MediaProvider create() {
        return new MediaProvider();
    }
}

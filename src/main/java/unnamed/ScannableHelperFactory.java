/*
 * Singleton Dagger factory: create returns the enum constant, and each get builds a new
 * ScannableHelper.
 */
package unnamed;

import dagger.internal.Factory;

/** Makes a ScannableHelper. */
public enum ScannableHelperFactory implements Factory<ScannableHelper> {
    INSTANCE;

    public static Factory<ScannableHelper> create() {
        return INSTANCE;
    }

    @Override
    public ScannableHelper get() {
        return new ScannableHelper();
    }
}

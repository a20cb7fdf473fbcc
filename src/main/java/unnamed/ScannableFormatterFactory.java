/*
 * Singleton Dagger factory: create returns the one enum constant, and each get makes a new
 * ScannableFormatter.
 */
package unnamed;

import dagger.internal.Factory;

/** Makes a ScannableFormatter. */
public enum ScannableFormatterFactory implements Factory<ScannableFormatter> {
    INSTANCE;

    public static Factory<ScannableFormatter> create() {
        return INSTANCE;
    }

    @Override
    public ScannableFormatter get() {
        return new ScannableFormatter();
    }
}

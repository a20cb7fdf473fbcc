/*
 * Dagger factory held as a single enum constant; each get call returns a new Handler on the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import dagger.internal.Factory;

/** A handler of the main thread. */
public enum HandlerFactory implements Factory<Handler> {
    INSTANCE;

    public static Factory<Handler> create() {
        return INSTANCE;
    }

    @Override
    public Handler get() {
        return new Handler(Looper.getMainLooper());
    }
}

/*
 * Returns whatever the activity module provides for the window on each get, with no caching in
 * between.
 */
package unnamed;

import android.view.Window;

import dagger.internal.Factory;

/** The activity's window. */
public final class WindowFactory implements Factory<Window> {
    private final ActivityModule module;

    private WindowFactory(ActivityModule module) {
        this.module = module;
    }

    public static Factory<Window> create(ActivityModule module) {
        return new WindowFactory(module);
    }

    @Override
    public Window get() {
        return module.provideWindow();
    }
}

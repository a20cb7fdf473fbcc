/*
 * Returns a new SnackbarController on every get(). The controller starts without a root view, so
 * messages shown before attach(activity) wait in its queue.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/** One snackbar controller for the activity. */
public final class SnackbarControllerFactory implements Factory<SnackbarController> {
    private SnackbarControllerFactory() {
    }

    public static Factory<SnackbarController> create(Provider<?> queueProvider) {
        return new SnackbarControllerFactory();
    }

    @Override
    public SnackbarController get() {
        return new SnackbarController();
    }
}

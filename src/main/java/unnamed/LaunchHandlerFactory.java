/*
 * create always returns one shared, stateless factory, while each get() makes a new, empty queue,
 * so queues are never shared between injections.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.MainActivityIntentQueue;

import dagger.internal.Factory;

/** A new launch-intent queue for each main activity. */
public final class LaunchHandlerFactory implements Factory<MainActivityIntentQueue> {
    private static final LaunchHandlerFactory INSTANCE = new LaunchHandlerFactory();

    public static Factory<MainActivityIntentQueue> create() {
        return INSTANCE;
    }

    @Override
    public MainActivityIntentQueue get() {
        return new MainActivityIntentQueue();
    }
}

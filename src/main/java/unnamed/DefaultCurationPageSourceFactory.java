/*
 * Injection factory that, on each get(), takes the activity from its provider and wraps it in a
 * new DefaultCurationPageSource; the wildcard bound lets a provider of any Activity subclass be
 * passed.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the DefaultCurationPageSource of the component's activity. */
public final class DefaultCurationPageSourceFactory implements Factory<DefaultCurationPageSource> {
    private final Provider<? extends Activity> activityProvider;

    private DefaultCurationPageSourceFactory(Provider<? extends Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static Factory<DefaultCurationPageSource> create(Provider<? extends Activity> activityProvider) {
        return new DefaultCurationPageSourceFactory(activityProvider);
    }

    @Override
    public DefaultCurationPageSource get() {
        return new DefaultCurationPageSource(activityProvider.get());
    }
}

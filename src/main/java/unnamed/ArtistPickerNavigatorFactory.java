/*
 * Builds a new ArtistPickerNavigator on each get, over the activity its provider returns; the
 * navigator later finishes that activity.
 */
package unnamed;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The artist picker's navigator over its activity. */
public final class ArtistPickerNavigatorFactory implements Factory<ArtistPickerNavigator> {
    private final Provider<? extends Activity> activityProvider;

    private ArtistPickerNavigatorFactory(Provider<? extends Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static Factory<ArtistPickerNavigator> create(Provider<? extends Activity> activityProvider) {
        return new ArtistPickerNavigatorFactory(activityProvider);
    }

    @Override
    public ArtistPickerNavigator get() {
        // No navigator is cached here; each call makes a new one.
        return new ArtistPickerNavigator(activityProvider.get());
    }
}

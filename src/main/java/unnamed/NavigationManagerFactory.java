/*
 * Dagger factory whose get() builds a new NavigationManager over the HostActivity the provider
 * returns at that call; create() is the way to make one, since the constructor is private.
 */
package unnamed;

import com.spotify.mobile.android.ui.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The navigation manager of the component's activity. */
public final class NavigationManagerFactory implements Factory<NavigationManager> {
    private final Provider<? extends HostActivity> activity;

    private NavigationManagerFactory(Provider<? extends HostActivity> activity) {
        this.activity = activity;
    }

    public static Factory<NavigationManager> create(Provider<? extends HostActivity> activity) {
        return new NavigationManagerFactory(activity);
    }

    @Override
    public NavigationManager get() {
        return new NavigationManager(activity.get());
    }
}

/*
 * Captures the PlayerActivity to inject and builds a PlayerActivityComponent for it from the
 * app-level AppComponent. setInstance must be called before build.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.PlayerActivity;
import dagger.android.AndroidInjector;

final class PlayerActivityBuilder extends PlayerActivitySubcomponentBuilder {
    private AppComponent component;
    PlayerActivity activity;

    PlayerActivityBuilder(AppComponent component) {
        this.component = component;
    }

    /**
     * Refuses to build without an activity, because the component's context, logging and activity
     * providers all wrap it.
     */
    public AndroidInjector build() {
        if (activity == null) {
            throw new IllegalStateException(
                    PlayerActivity.class.getCanonicalName() + " must be set");
        }
        return new PlayerActivityComponent(component, this);
    }

    public void setInstance(Object instance) {
        this.activity = Preconditions3.checkNotNull((PlayerActivity) instance);
    }
}

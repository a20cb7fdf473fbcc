/*
 * A static entry point that passes all seven providers unchanged, in the same order, to
 * AutoTrialPresenterFactory.create and returns that factory; the class holds no state.
 */
package unnamed;

import android.content.res.Resources;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.AnimationController;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialInterface;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Another name of AutoTrialPresenterFactory. */
public final class PresenterFactories {
    /**
     * The constructor is private, so the class is never instantiated and only the static create is
     * used.
     */
    private PresenterFactories() {
    }

    public static Factory<AutoTrialInterface.Presenter> create(Provider<? extends AutoTrialListener> listenerProvider,
            Provider<Resources> resourcesProvider, Provider<? extends PlayerStateSource> sourceProvider,
            Provider<AnimationController> animationControllerProvider, Provider<?> fifth, Provider<?> sixth, Provider<?> seventh) {
        return AutoTrialPresenterFactory.create(listenerProvider, resourcesProvider, sourceProvider, animationControllerProvider,
                fifth, sixth, seventh);
    }
}

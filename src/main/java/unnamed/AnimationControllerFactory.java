/*
 * Dagger factory: a single stateless instance serves every caller, and each get() makes a new
 * controller.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.AnimationController;

import dagger.internal.Factory;

/** A new animation controller for each auto-trial dialog. */
public final class AnimationControllerFactory implements Factory<AnimationController> {
    /**
     * Shared because the factory holds no state.
     */
    private static final AnimationControllerFactory INSTANCE = new AnimationControllerFactory();

    public static Factory<AnimationController> create() {
        return INSTANCE;
    }

    @Override
    public AnimationController get() {
        // Never cached; each get() makes a new controller.
        return new AnimationController();
    }
}

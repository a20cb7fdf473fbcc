/*
 * Offers a second entry point whose create() returns AnimationControllerFactory's single shared
 * factory.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.AnimationController;

import dagger.internal.Factory;

/** Another name of AnimationControllerFactory. */
public final class AnimationControllerFactories {
    /**
     * Only static members; the class is never instantiated.
     */
    private AnimationControllerFactories() {
    }

    public static Factory<AnimationController> create() {
        return AnimationControllerFactory.create();
    }
}

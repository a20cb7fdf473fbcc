/*
 * Builds the standard header content transition as one TransformationSet with two chained steps.
 * The first step is eased by PRESS_DOWN and writes its value to the view's alpha. The second step
 * writes its value to both scale X and scale Y.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import com.spotify.android.glue.patterns.header.transformations.TransformationSet;

import java.util.Arrays;

/**
 * Provides a selection of pre-fabricated transformation configurations defining header layout
 * and content to header content transitions.
 */
public final class HeaderTransformations {

    public static TransformationSet createHeaderTransformation(View view) {
        TransformationStep<RootTransformation> fadeStep =
                Transformations.startTransformation(1.0f).toBuilder().then(0.0f);
        Interpolator easing = MotionInterpolators.PRESS_DOWN;
        // Only the first step gets an interpolator, so the second step's mapped value reaches the
        // scale properties unchanged.
        fadeStep.step.interpolator = easing;
        return fadeStep
                        .withAnimations(PropertyAnimations.createPropertyAnimation(view, View.ALPHA))
                        .then(0.8f)
                        .withAnimations(new PropertySetter(view, Arrays.asList(View.SCALE_X, View.SCALE_Y)))
                        .build()
        .transformations;
    }
}

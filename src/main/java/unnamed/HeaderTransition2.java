/*
 * Transition that forwards value capture and animator creation to a builder chosen by API level:
 * LegacyHeaderTransition before KitKat, TransitionSetWrapper from KitKat on.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.support.transition.TransitionValues;
import android.view.ViewGroup;

public class HeaderTransition2 extends BaseTransition {

    public HeaderTransition2() {
        super(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            builder = new LegacyHeaderTransition(this);
        } else {
            builder = new TransitionSetWrapper(this);
        }
    }

    @Override
    public final Animator createAnimator(final ViewGroup viewGroup,
            final TransitionValues transitionValues, final TransitionValues transitionValues2) {
        return builder.createAnimator(viewGroup, transitionValues, transitionValues2);
    }

    /**
     * Chains another transition's builder into this one, relying on builder being a ViewBuilder;
     * returns this so calls can be chained.
     */
    public final HeaderTransition2 addTransition(final BaseTransition baseTransition) {
        ((ViewBuilder) builder).setConfig(baseTransition.builder);
        return this;
    }

    /**
     * capture records start values and release records end values, both through the builder.
     */
    @Override
    public final void capture(final TransitionValues transitionValues) {
        builder.captureStartValues(transitionValues);
    }

    @Override
    public final void release(final TransitionValues transitionValues) {
        builder.captureEndValues(transitionValues);
    }

    /**
     * Passes n to the builder's setStyle and returns this for chaining.
     */
    public final HeaderTransition2 setDuration(final int n) {
        ((ViewBuilder) builder).setStyle(n);
        return this;
    }
}

package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.view.ViewGroup;

/**
 * Transition that forwards capture and animator creation to a builder picked by API level:
 * LegacyHeaderTransition below 19, TransitionSetWrapper otherwise.
 */
public class HeaderTransition2 extends BaseTransition {

    public HeaderTransition2() {
        super(true);
        if (Build.VERSION.SDK_INT < 19) {
            builder = new LegacyHeaderTransition(this);
        } else {
            builder = new TransitionSetWrapper(this);
        }
    }

    @Override
    public final Animator createAnimator(final ViewGroup viewGroup,
            final CapturedValues transitionValues, final CapturedValues transitionValues2) {
        return builder.createAnimator(viewGroup, transitionValues, transitionValues2);
    }

    /**
     * builder must be a ViewBuilder, because the cast is unchecked. Returns this for chaining.
     */
    public final HeaderTransition2 addTransition(final BaseTransition baseTransition) {
        ((ViewBuilder) builder).addTransition(baseTransition.builder);
        return this;
    }

    @Override
    public final void captureStartValues(final CapturedValues transitionValues) {
        builder.captureStartValues(transitionValues);
    }

    @Override
    public final void captureEndValues(final CapturedValues transitionValues) {
        builder.captureEndValues(transitionValues);
    }

    /**
     * Forwards n to setStyle and returns this for chaining.
     */
    public final HeaderTransition2 setDuration(final int n) {
        ((ViewBuilder) builder).setStyle(n);
        return this;
    }
}

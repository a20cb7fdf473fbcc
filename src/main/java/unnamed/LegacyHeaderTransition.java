package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.support.transition.TransitionValues;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The transition set below API 19 (HeaderTransition2 picks it there; TransitionSetWrapper is the
 * platform's set from 19 on): it holds the transitions added to it, lets each capture the view's
 * values, and plays their animators together (style 0) or one after the other (style 1).
 */
final class LegacyHeaderTransition implements ConfigOption, ViewBuilder {
    static final int ORDERING_TOGETHER = 0;
    static final int ORDERING_SEQUENTIAL = 1;

    final TransitionHost host;
    final List<ConfigOption> transitions = new ArrayList<ConfigOption>();
    int ordering = ORDERING_TOGETHER;

    LegacyHeaderTransition(TransitionHost host) {
        this.host = host;
    }

    @Override
    public ViewBuilder setStyle(int style) {
        if (style != ORDERING_TOGETHER && style != ORDERING_SEQUENTIAL) {
            throw new IllegalArgumentException("Invalid ordering for transition set: " + style);
        }
        ordering = style;
        return this;
    }

    @Override
    public ViewBuilder setConfig(ConfigOption config) {
        transitions.add(Preconditions2.checkNotNull(config));
        return this;
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        for (ConfigOption transition : transitions) {
            transition.captureStartValues(values);
        }
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        for (ConfigOption transition : transitions) {
            transition.captureEndValues(values);
        }
    }

    /** The animators of the added transitions in one set; null when none of them animates. */
    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        List<Animator> animators = new ArrayList<Animator>();
        for (ConfigOption transition : transitions) {
            Animator animator = transition.createAnimator(sceneRoot, startValues, endValues);
            if (animator != null) {
                animators.add(animator);
            }
        }
        if (animators.isEmpty()) {
            return null;
        }
        AnimatorSet set = new AnimatorSet();
        if (ordering == ORDERING_SEQUENTIAL) {
            set.playSequentially(animators);
        } else {
            set.playTogether(animators);
        }
        return set;
    }
}

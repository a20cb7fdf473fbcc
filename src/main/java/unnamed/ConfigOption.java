package unnamed;

import android.animation.Animator;
import android.support.transition.TransitionValues;
import android.view.ViewGroup;

/**
 * A transition option that can be added to a transition set or started on a view group: the part
 * of a transition that captures a view's values before and after a scene change and makes the
 * animator between them.
 */
interface ConfigOption {
    void captureStartValues(TransitionValues values);

    void captureEndValues(TransitionValues values);

    /** The animator from start to end (either may be null), or null when nothing changes. */
    Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues);
}

package unnamed;

import android.animation.Animator;
import android.support.transition.TransitionValues;
import android.view.ViewGroup;

/**
 * Base of the transitions that hand captured values to a delegate: capture and release get the
 * values of one view.
 */
public abstract class BaseTransition implements TransitionHost {
    /** Receives the captured and released values. */
    public interface Delegate {
        void handleCapture(TransitionValues values);

        void handleRelease(TransitionValues values);
    }

    final boolean forwarding;
    Delegate delegate;
    /** What captures and animates for this transition (set by the transitions that have one). */
    ConfigOption builder;

    BaseTransition(boolean forwarding) {
        this.forwarding = forwarding;
    }

    public final void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public abstract void capture(TransitionValues values);

    public abstract void release(TransitionValues values);

    /** The animator between the captured values; none by default. */
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }
}

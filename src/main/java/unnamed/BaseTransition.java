package unnamed;

import android.support.transition.TransitionValues;

/**
 * Base of the transitions that hand captured values to a delegate: capture and release get the
 * values of one view.
 */
public abstract class BaseTransition {
    /** Receives the captured and released values. */
    public interface Delegate {
        void handleCapture(TransitionValues values);

        void handleRelease(TransitionValues values);
    }

    final boolean forwarding;
    Delegate delegate;

    BaseTransition(boolean forwarding) {
        this.forwarding = forwarding;
    }

    public final void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public abstract void capture(TransitionValues values);

    public abstract void release(TransitionValues values);
}

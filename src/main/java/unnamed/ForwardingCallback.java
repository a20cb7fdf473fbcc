/*
 * A transition base that passes true to BaseTransition and forwards capture and release of
 * TransitionValues to the delegate's matching handlers.
 */
package unnamed;

import android.support.transition.TransitionValues;

public abstract class ForwardingCallback extends BaseTransition implements ContentView {
    ForwardingCallback() {
        super(true);
    }

    @Override
    public void capture(TransitionValues values) {
        delegate.handleCapture(values);
    }

    @Override
    public void release(TransitionValues values) {
        delegate.handleRelease(values);
    }
}

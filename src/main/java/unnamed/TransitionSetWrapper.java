/*
 * Wraps a TransitionSet that is attached to the host on construction. setStyle sets its ordering
 * and setConfig adds another TransitionBase's transition, each returning this so calls chain.
 */
package unnamed;

import android.annotation.TargetApi;
import android.transition.TransitionSet;

@TargetApi(19)
final class TransitionSetWrapper extends TransitionBase implements ViewBuilder {

    private TransitionSet transitionSet;

    public TransitionSetWrapper(TransitionHost host) {
        transitionSet = new TransitionSet();
        attach(host, transitionSet);
    }

    @Override
    public final ViewBuilder setStyle(int transitionOrdering) {
        transitionSet.setOrdering(transitionOrdering);
        return this;
    }

    @Override
    public final ViewBuilder setConfig(ConfigOption configOption) {
        // configOption must be a TransitionBase, or this cast throws ClassCastException.
        transitionSet.addTransition(((TransitionBase) configOption).transition);
        return this;
    }
}

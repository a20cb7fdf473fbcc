/*
 * Starts a framework delayed transition on the root view for API 19, using the framework
 * Transition held by the given option. A null option passes null, and the framework then uses its
 * default transition.
 */
package unnamed;

import android.annotation.TargetApi;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

@TargetApi(19)
final class TransitionManagerImpl19 extends TransitionImpl {
  @Override
  public final void beginDelayedTransition(ViewGroup rootView, ConfigOption transition) {
    Transition frameworkTransition;
    if (transition == null) {
      frameworkTransition = null;
    } else {
      frameworkTransition = ((TransitionBase)transition).transition;
    }
    TransitionManager.beginDelayedTransition(rootView, frameworkTransition);
  }
}

package unnamed;

import android.annotation.TargetApi;
import android.transition.Transition;

/**
 * A transition option backed by a platform Transition (API 19 and up), attached to its host.
 */
@TargetApi(19)
abstract class TransitionBase implements ConfigOption {
    Transition transition;
    TransitionHost host;

    final void attach(TransitionHost host, Transition transition) {
        this.host = host;
        this.transition = transition;
    }
}

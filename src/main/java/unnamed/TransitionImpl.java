/*
 * Abstract hook that starts a delayed transition on a view group with the given options.
 */
package unnamed;

import android.view.ViewGroup;

abstract class TransitionImpl
{

    public abstract void beginDelayedTransition(ViewGroup viewgroup, ConfigOption configoption);
}

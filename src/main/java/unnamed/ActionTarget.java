/*
 * An empty marker interface typed by the View subclass it acts on.
 */
package unnamed;

import android.view.View;

public interface ActionTarget<V extends View>
{
}

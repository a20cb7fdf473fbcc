/*
 * Read access to a press motion's main view, scale and alpha-animated views.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface PressableMotionTarget {
    float getScale();

    List<View> getPrimaryViews();

    List<View> getSecondaryViews();

    View getView();
}

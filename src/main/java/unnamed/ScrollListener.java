/*
 * A single-method callback that receives a view and its dx and dy values.
 */
package unnamed;

import android.view.View;

public interface ScrollListener {
    void onScrolled(View view, int dx, int dy);
}

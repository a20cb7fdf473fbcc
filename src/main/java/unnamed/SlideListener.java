/*
 * A single-method callback that receives a view and a float named percent.
 */
package unnamed;

import android.view.View;

public interface SlideListener {
    void onSlide(View herbView, float percent);
}

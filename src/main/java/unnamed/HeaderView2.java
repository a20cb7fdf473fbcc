/*
 * Describes a header section's view with controls for scroll offset, animation, reset and height.
 */
package unnamed;

import android.view.View;

public interface HeaderView2 extends HeaderSection {
    View getView();

    void setScrollOffset(int offset);

    void animateTo(int offset, float fraction);

    void reset();

    void setHeight(int height);
}

/*
 * Margin layout parameters with two extra boolean flags, marginStartFlag and marginEndFlag,
 * created with zero width and height.
 */
package unnamed;

import android.view.ViewGroup.MarginLayoutParams;

final class FlaggedMarginLayoutParams extends MarginLayoutParams {
    boolean marginStartFlag;
    boolean marginEndFlag;

    public FlaggedMarginLayoutParams() {
        super(0, 0);
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Attempts to place a tooltip at the top or bottom of a given view depending on position on the screen. The center of
 * the toast will be aligned with the center of the view it was anchored to
 */

public final class ContentDescriptionLongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(final View v) {
        // If the container is a textview and has content, don't display the content description.
        if (v instanceof TextView && !TextUtils.isEmpty(((TextView) v).getText())) {
            // Returning false leaves the long click unconsumed for other handlers.
            return false;
        }
        final int[] itemLocation = new int[2];
        Rect windowRect = new Rect();
        v.getLocationOnScreen(itemLocation);
        v.getWindowVisibleDisplayFrame(windowRect);
        Context context = v.getContext();
        int width = v.getWidth();
        int height = v.getHeight();
        int y = itemLocation[1];
        // 0 is left-to-right, where the offset of Gravity.END counts from the right edge
        if (ViewDirections.getLayoutDirection(v) == 0) {
            // Width is reused as the horizontal offset from the view's center. For a 1080 screen
            // and a view at x 100 that is 200 wide, the offset is 1080 - 200 = 880.
            width = context.getResources().getDisplayMetrics().widthPixels - (itemLocation[0] + width / 2);
        } else {
            width = itemLocation[0] + width / 2;
        }
        final Toast toast = Toast.makeText(context, v.getContentDescription(), Toast.LENGTH_SHORT);
        // If the view's center is above the visible frame's height, the toast shows below the
        // view, offset from the frame top. Otherwise it shows near the bottom.
        if (y + height / 2 < windowRect.height()) {
            toast.setGravity(Gravity.END | Gravity.TOP, width, itemLocation[1] + height - windowRect.top);
        } else {
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, height);
        }
        toast.show();
        return true;
    }
}

/*
 * Snapshot of a TextView's max lines, visibility, gravity and text, taken once when the snapshot
 * is built. CardViews.bindLine keeps it in a view tag and restores from it on every bind.
 */
package unnamed;

import android.widget.TextView;

final class ViewState {
    final int maxLines;
    final int visibility;
    final int gravity;
    final CharSequence text;

    ViewState(TextView textView) {
        maxLines = ViewLines.getMaxLines(textView);
        visibility = textView.getVisibility();
        gravity = textView.getGravity();
        text = textView.getText();
    }
}

/*
 * Wraps an inflated header item view whose primary text sits in the standard text1 TextView,
 * trimming that view's font padding and applying text padding once, when the holder is built. The
 * getters return the item view and the text view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

class BaseHolder implements TextHolder {

    private final TextView textView;
    private final View itemView;

    BaseHolder(final View itemView) {
        this.itemView = itemView;
        this.textView = (TextView) itemView.findViewById(android.R.id.text1);
        TextPaddingHelper.trimFontPadding(textView);
        TextPaddingHelper.applyTextPadding(itemView);
    }

    @Override
    public final View getView() {
        return itemView;
    }

    @Override
    public final void setText(final CharSequence text) {
        textView.setText(text);
    }

    @Override
    public final TextView getTextView() {
        return textView;
    }

    @Override
    public boolean isPortrait() {
        return false;
    }

    @Override
    public int getCenterX() {
        // Uses integer halves of the current size, so the result is 0 before layout; a width of
        // 301px gives 150.
        return itemView.getWidth() / 2;
    }

    @Override
    public int getCenterY() {
        return itemView.getHeight() / 2;
    }
}

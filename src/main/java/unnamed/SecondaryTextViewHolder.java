/*
 * Adds a secondary text view, found as text2, to the base holder. Its font padding is trimmed, and
 * text padding is applied to the item view again after the base constructor has done the same for
 * the primary text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

class SecondaryTextViewHolder extends BaseHolder implements SecondaryTextHolder {

    private final TextView secondaryTextView;

    SecondaryTextViewHolder(final View itemView) {
        super(itemView);
        secondaryTextView = (TextView) itemView.findViewById(android.R.id.text2);
        TextPaddingHelper.trimFontPadding(secondaryTextView);
        TextPaddingHelper.applyTextPadding(itemView);
    }

    @Override
    public final TextView getSecondaryTextView() {
        return secondaryTextView;
    }

    @Override
    public final void setSecondaryText(final CharSequence text) {
        secondaryTextView.setText(text);
    }
}

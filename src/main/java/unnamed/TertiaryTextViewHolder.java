/*
 * Extends the two-line holder with a third text view, found by numeric resource id and trimmed and
 * padded like the others. setTertiaryText fills it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class TertiaryTextViewHolder extends SecondaryTextViewHolder implements TertiaryTextHolder {

    private final TextView tertiaryTextView;

    TertiaryTextViewHolder(final View itemView) {
        super(itemView);
        tertiaryTextView = (TextView) itemView.findViewById(2131953740);
        TextPaddingHelper.trimFontPadding(tertiaryTextView);
        TextPaddingHelper.applyTextPadding(itemView);
    }

    @Override
    public final void setTertiaryText(final CharSequence text) {
        tertiaryTextView.setText(text);
    }
}

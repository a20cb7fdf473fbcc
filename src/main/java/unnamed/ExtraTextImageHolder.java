/*
 * Extends the portrait image holder with a text2 subtitle and an extra detail view, both made
 * visible when the holder is built. setSubtitle and setExtraText write straight to them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class ExtraTextImageHolder extends PortraitImageHolder implements ExtraTextHolder {

    private final TextView extraTextView;
    private final TextView subtitleView;

    ExtraTextImageHolder(final View itemView) {
        super(itemView);
        subtitleView = (TextView) itemView.findViewById(android.R.id.text2);
        subtitleView.setVisibility(View.VISIBLE);
        this.extraTextView = (TextView) itemView.findViewById(2131953740);
        extraTextView.setVisibility(View.VISIBLE);
        // Only the subtitle gets its font padding trimmed here. Text padding is then applied to
        // the item view again, after both added views have become visible.
        TextPaddingHelper.trimFontPadding(subtitleView);
        TextPaddingHelper.applyTextPadding(itemView);
    }

    @Override
    public final void setSubtitle(final CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }

    @Override
    public final void setExtraText(final CharSequence text) {
        extraTextView.setText(text);
    }

    @Override
    public final TextView getSubtitleView() {
        return subtitleView;
    }

}

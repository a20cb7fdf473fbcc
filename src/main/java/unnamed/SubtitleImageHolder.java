/*
 * A portrait image holder with a text2 subtitle, which is made visible and has its font padding
 * trimmed when the holder is built. setSubtitle writes to it and getSubtitleView returns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class SubtitleImageHolder extends PortraitImageHolder implements TitledImageHolder {

    private final TextView subtitleView;

    SubtitleImageHolder(final View itemView) {
        super(itemView);
        subtitleView = (TextView) itemView.findViewById(android.R.id.text2);
        // Made visible before the padding steps run.
        subtitleView.setVisibility(View.VISIBLE);
        TextPaddingHelper.trimFontPadding(subtitleView);
        TextPaddingHelper.applyTextPadding(itemView);
    }

    @Override
    public final void setSubtitle(final CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }

    @Override
    public final TextView getSubtitleView() {
        return subtitleView;
    }
}

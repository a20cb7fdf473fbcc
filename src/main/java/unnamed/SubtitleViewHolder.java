/*
 * The base holder plus a text2 subtitle that setSubtitle writes to. Unlike the other holders, it
 * leaves the subtitle's visibility and padding unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class SubtitleViewHolder extends BaseHolder implements SubtitleTextHolder {

    private final TextView subtitleView;

    SubtitleViewHolder(final View itemView) {
        super(itemView);
        subtitleView = (TextView) itemView.findViewById(android.R.id.text2);
    }

    @Override
    public final void setSubtitle(final CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }
}

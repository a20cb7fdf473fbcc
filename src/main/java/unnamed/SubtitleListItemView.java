/*
 * List item that adds a second text view, used as the subtitle, to BaseListItem's text. The
 * constructor trims that view's font padding and reapplies text padding to the root; setSubtitle
 * writes only that view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class SubtitleListItemView extends BaseListItem
    implements SubtitleListItem
{

    private final TextView textView2;

    public SubtitleListItemView(View view)
    {
        super(view);
        textView2 = (TextView)view.findViewById(0x1020015);
        TextPaddingHelper.trimFontPadding(new TextView[] {
            textView2
        });
        TextPaddingHelper.applyTextPadding(view);
    }

    public final void setSubtitle(CharSequence charsequence)
    {
        textView2.setText(charsequence);
    }

    /**
     * Returns the subtitle view for this list item
     */
    public final TextView getSubtitleView()
    {
        return textView2;
    }
}

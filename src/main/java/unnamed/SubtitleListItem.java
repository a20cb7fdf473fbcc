/*
 * Contract for a list item that adds a subtitle line to its text.
 */
package unnamed;

import android.widget.TextView;

public interface SubtitleListItem
    extends SpinnerViewBinder
{

    public abstract void setSubtitle(CharSequence charsequence);

    public abstract TextView getSubtitleView();
}

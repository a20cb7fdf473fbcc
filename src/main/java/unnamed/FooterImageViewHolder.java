/*
 * Extends the two-line image row with a third, footer text view found in the layout; setFooter
 * only writes text into it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class FooterImageViewHolder extends TwoLineImageViewHolder
    implements RowContentHolder
{

    private final TextView footerView;

    public FooterImageViewHolder(View view)
    {
        super(view);
        footerView = (TextView)view.findViewById(2131953787);
    }

    public final void setFooter(CharSequence charsequence)
    {
        footerView.setText(charsequence);
    }
}

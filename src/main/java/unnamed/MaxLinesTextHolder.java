/*
 * Single-text row holder whose text view gets a line limit. Where the current limit can be read,
 * setMaxLines skips the call when the limit is unchanged.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

final class MaxLinesTextHolder extends BaseViewHolder5
    implements TextRowHolder
{
    private final TextView textView;

    public MaxLinesTextHolder(View view)
    {
        super(view);
        textView = (TextView)view.findViewById(0x1020014);
        PressableMotionSpecs.subtleSpec(getView().findViewById(2131952039)).withTextViews(textView).apply();
    }

    public final void setMaxLines(int i)
    {
        // TextView.getMaxLines exists only from Jelly Bean on, so older levels always set the
        // value.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            if (i != textView.getMaxLines())
            {
                textView.setMaxLines(i);
            }
            return;
        } else
        {
            textView.setMaxLines(i);
            return;
        }
    }

    public final void setText(CharSequence charsequence)
    {
        textView.setText(charsequence);
    }

    public final TextView getTextView()
    {
        return textView;
    }
}

/*
 * Row holder with one text view: it finds the text view, attaches a subtle pressed-state motion to
 * it, and writes or returns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

class TextViewHolder extends BaseViewHolder5
    implements RowViewBinder
{

    /**
     * Package-visible, so TextImageViewHolder can add it to its own motion spec.
     */
    final TextView textView;

    public TextViewHolder(View view)
    {
        super(view);
        textView = (TextView)view.findViewById(0x1020014);
        PressableMotionSpecs.subtleSpec(getView().findViewById(2131952039)).withTextViews(textView).apply();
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

/*
 * Binds a row with a title and a subtitle, and tracks whether the subtitle is emphasized.
 * setSubtitle and setEmphasizedSubtitle switch the subtitle's text appearance only when the mode
 * changes, so repeated calls of one kind only set text. Outside edit mode, the constructor trims
 * the title's descent and the subtitle's ascent. It then attaches pressed-state motion to both
 * texts.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

class TwoLineViewHolder extends BaseViewHolder5
    implements TwoLineRowBinder
{
    /**
     * Starts false; only setSubtitleEmphasis changes it.
     */
    private boolean subtitleEmphasized;
    private final TextView subtitleView;
    private final TextView titleView;

    public TwoLineViewHolder(View view)
    {
        super(view);
        titleView = (TextView)view.findViewById(0x1020014);
        subtitleView = (TextView)view.findViewById(0x1020015);
        // In edit mode (layout previews) the padding helpers are skipped, but the motion spec
        // below still runs.
        if (!view.isInEditMode())
        {
            TextPaddingHelper.trimDescent(titleView);
            TextPaddingHelper.trimAscent(subtitleView);
            TextPaddingHelper.applyTextPadding(getView());
        }
        PressableMotionSpecs.subtleSpec(getView().findViewById(2131952039)).withTextViews(getTextView(), getSubtitleView()).apply();
    }

    private void setSubtitleEmphasis(boolean flag)
    {
        // The flag is updated before the appearance is applied, so both always change together.
        subtitleEmphasized = flag;
        // Emphasized and regular subtitles use different text appearance attributes
        int i;
        if (flag)
        {
            i = 2130772479;
        } else
        {
            i = 2130772475;
        }
        AnimationHelper.applyTextAppearance(getView().getContext(), subtitleView, i);
    }

    public void setText(CharSequence charsequence)
    {
        titleView.setText(charsequence);
    }

    public void setSubtitle(CharSequence charsequence)
    {
        if (subtitleEmphasized)
        {
            setSubtitleEmphasis(false);
            // Leaving emphasis also clears the subtitle's transformation method, so the plain
            // subtitle shows its text as given.
            subtitleView.setTransformationMethod(null);
        }
        subtitleView.setText(charsequence);
    }

    /**
     * Returns the view for the title
     */
    public TextView getTextView()
    {
        return titleView;
    }

    public void setEmphasizedSubtitle(CharSequence charsequence)
    {
        // The appearance switches only on the first emphasized call after a plain one; later
        // emphasized calls only replace the text.
        if (!subtitleEmphasized)
        {
            setSubtitleEmphasis(true);
        }
        subtitleView.setText(charsequence);
    }

    /**
     * Returns the view for the subtitle
     */
    public TextView getSubtitleView()
    {
        return subtitleView;
    }
}

package unnamed;

import android.widget.TextView;

/**
 * An interface for a Two Line Row
 */
@BinderType(type = SwitchViewType.class)
public interface TwoLineRowBinder
    extends ListRow
{

    /**
     * Sets the text as the title of this row
     */
    public abstract void setText(CharSequence charsequence);

    /**
     * Sets the text as the subtitle of this row
     */
    public abstract void setSubtitle(CharSequence charsequence);

    /**
     * Returns the title view for this TwoLineRowBinder
     */
    public abstract TextView getTextView();

    /**
     * Sets the emphasized subtitle of this row
     */
    public abstract void setEmphasizedSubtitle(CharSequence charsequence);

    /**
     * Returns the subtitle view for this TwoLineRowBinder
     */
    public abstract TextView getSubtitleView();
}

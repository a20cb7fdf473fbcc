package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Item whose title can carry a dropdown icon when clickable.
 */
@BinderType(type = SpinnerViewType.class)
public interface SpinnerViewBinder
    extends HasView
{

    /**
     * Sets the OnClickListener for this spinner
     */
    public abstract void setOnClickListener2(android.view.View.OnClickListener onclicklistener);

    /**
     * Sets the text of this SpinnerViewBinder
     */
    public abstract void setText(CharSequence charsequence);

    /**
     * Sets the content description of this spinner
     */
    public abstract void setContentDescription(String s);

    /**
     * Sets whether or not this spinner is clickable
     */
    public abstract void setClickable2(boolean flag);

    /**
     * Returns the TextView of this SpinnerViewBinder
     */
    public abstract TextView getTitleView();

    /**
     * Implementations may ignore this; BaseListItem does nothing with it.
     */
    public abstract void setDividerVisible(boolean flag);

    /**
     * Returns the view to be clicked for this spinner
     */
    public abstract View getClickTarget();

    /** Same as setText. */
    default void setTitle(CharSequence title)
    {
        setText(title);
    }
}

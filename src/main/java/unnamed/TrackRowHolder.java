package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Two-line row with a badge that shows a count or a drawable.
 */
public interface TrackRowHolder
    extends TwoLineRowBinder
{

    public abstract void setBadgeCount(int i);

    public abstract void setBadgeDrawable(Drawable drawable);

    public abstract TextView getBadgeView();

    /** A status icon beside the title (a chart entry's move): shown in the badge. */
    default void setIcon(Drawable icon) {
        setBadgeDrawable(icon);
    }
}

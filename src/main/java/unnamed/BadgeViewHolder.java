/*
 * Binds a two-line row that also carries a badge text view. The constructor finds the badge, fixes
 * its width once and adds it to the pressed-state motion with both texts. The setters then write
 * either a count or a drawable into that badge.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

final class BadgeViewHolder extends TwoLineViewHolder
    implements TrackRowHolder
{
    private final TextView badgeView;

    public BadgeViewHolder(View view)
    {
        super(view);
        badgeView = (TextView)view.findViewById(2131952021);
        // The width is computed once from the badge's own paint and written into its layout
        // params, so it stays the same across every later setBadgeCount call.
        int i = TextWidthUtil.measureWidth(badgeView.getPaint(), 2);
        badgeView.getLayoutParams().width = i;
        PressableMotionSpecs.subtleSpec(getView().findViewById(2131952039)).withTextViews(getTextView(), getSubtitleView(), badgeView).apply();
    }

    public final void setBadgeCount(int i)
    {
        // Formatting with the default locale means the digits follow the device's locale settings.
        badgeView.setText(String.format(Locale.getDefault(), "%d", new Object[] {
            Integer.valueOf(i)
        }));
    }

    public final void setBadgeDrawable(Drawable drawable)
    {
        // The drawable goes in the bottom slot, and the other three slots are cleared.
        // setCompoundDrawables draws with the drawable's existing bounds, so callers must set
        // those bounds first.
        badgeView.setCompoundDrawables(null, null, null, drawable);
    }

    public final TextView getBadgeView()
    {
        return badgeView;
    }
}

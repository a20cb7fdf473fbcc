/*
 * Icon-button list item built on BaseListItem, without a second text. setIcon builds a 24dp,
 * theme-tinted icon and aligns the button's baseline with the title text.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageButton;

import com.spotify.android.paste.graphics.SpotifyIcon;

final class IconListItemView extends BaseListItem
    implements IconListItem
{

    private final ImageButton button;

    public IconListItemView(View view)
    {
        super(view);
        // The button is found once here; setIcon and setButtonOnClickListener both act on it.
        button = (ImageButton)view.findViewById(2131953141);
    }

    public final void setIcon(SpotifyIcon spotifyicon)
    {
        SpotifyIconDrawable spotifyicondrawable = new SpotifyIconDrawable(getView().getContext(), spotifyicon);
        int i = DensityUtil.dpToPx(24F, getView().getResources());
        spotifyicondrawable.setIconSize((float)i);
        spotifyicondrawable.setColor(AnimationHelper.getColorStateList(getView().getContext(), 2130772459));
        // The baseline is (icon px + |ascent|) / 2, truncated to an int. For example, 72px with
        // ascent -29 gives 50.
        Paint.FontMetrics fontmetrics = getTitleView().getPaint().getFontMetrics();
        // Align the icon's baseline with the title text
        button.setBaseline((int)(((float)i + Math.abs(fontmetrics.ascent)) / 2.0F));
        button.setImageDrawable(spotifyicondrawable);
    }

    public final void setButtonOnClickListener(android.view.View.OnClickListener onclicklistener)
    {
        button.setOnClickListener(onclicklistener);
    }

    /**
     * Returns the icon button of this IconListItem
     */
    public final View getIconButton()
    {
        return button;
    }
}

/*
 * List item with a title, a second text line and an icon button, built on BaseListItem. The
 * constructor finds the second text and the button, then trims the second text's font padding.
 * setIcon builds a 24dp icon drawable, tinted with a theme color list or the one given. It then
 * sets the button's baseline from the title's font metrics so the button lines up with the title.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIcon;

public final class IconButtonListItemView extends BaseListItem
    implements IconButtonListItem
{

    private final ImageButton button;
    private final TextView titleView;

    public IconButtonListItemView(View view)
    {
        super(view);
        view.findViewById(2131953788);
        titleView = (TextView)view.findViewById(0x1020015);
        button = (ImageButton)view.findViewById(2131953141);
        TextPaddingHelper.trimFontPadding(new TextView[] {
            titleView
        });
        TextPaddingHelper.applyTextPadding(view);
    }

    public final void setIcon(SpotifyIcon spotifyicon)
    {
        Context context = getView().getContext();
        // The one-argument form reads its tint from a theme attribute of the view's context and
        // passes it to the two-argument form.
        ColorStateList colorstatelist = AnimationHelper.getColorStateList(context, 2130772459);
        setIcon(spotifyicon, colorstatelist);
    }

    public final void setIcon(SpotifyIcon spotifyicon, ColorStateList colorstatelist)
    {
        SpotifyIconDrawable spotifyicondrawable = new SpotifyIconDrawable(getView().getContext(), spotifyicon);
        // This is 24dp converted to pixels; for example, 72px at a density of 3.
        int i = DensityUtil.dpToPx(24F, getView().getResources());
        spotifyicondrawable.setIconSize((float)i);
        spotifyicondrawable.setColor(colorstatelist);
        // The baseline is half of the icon size plus the ascent's height. For example, a 72px icon
        // with ascent -30 gives (72 + 30) / 2 = 51.
        Paint.FontMetrics fontmetrics = getTitleView().getPaint().getFontMetrics();
        // Align the icon's baseline with the title text
        button.setBaseline((int)(((float)i + Math.abs(fontmetrics.ascent)) / 2.0F));
        button.setImageDrawable(spotifyicondrawable);
    }

    public final void setButtonOnClickListener(android.view.View.OnClickListener onclicklistener)
    {
        button.setOnClickListener(onclicklistener);
    }

    public final void setText2(CharSequence charsequence)
    {
        // Despite its name, titleView holds the second text, not the view returned by
        // getTitleView.
        titleView.setText(charsequence);
    }

    /**
     * Returns the second text view for this IconButtonListItem
     */
    public final TextView getText2View()
    {
        return titleView;
    }

    /**
     * Returns the button view
     */
    public final View getButton()
    {
        return button;
    }
}

package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIcon;

/**
 * A list item that has a second text and an icon button
 */
public interface IconButtonListItem
    extends SpinnerViewBinder
{

    /**
     * Sets the icon of this list item
     */
    public abstract void setIcon(SpotifyIcon spotifyicon);

    /**
     * Sets the icon of this list item, colored with the given color list
     */
    public abstract void setIcon(SpotifyIcon spotifyicon, ColorStateList colorstatelist);

    /**
     * Sets a listener on the button of this list item
     */
    public abstract void setButtonOnClickListener(android.view.View.OnClickListener onclicklistener);

    /**
     * Sets the second text of this list item
     */
    public abstract void setText2(CharSequence charsequence);

    /**
     * Returns the second text view for this IconButtonListItem
     */
    public abstract TextView getText2View();

    /**
     * Returns the button view
     */
    public abstract View getButton();
}

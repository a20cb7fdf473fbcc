/*
 * Contract for a single-line list item with an icon button: set the icon, listen for button clicks
 * and reach the button view.
 */
package unnamed;

import android.view.View;

import com.spotify.android.paste.graphics.SpotifyIcon;

public interface IconListItem
    extends SpinnerViewBinder
{

    public abstract void setIcon(SpotifyIcon spotifyicon);

    public abstract void setButtonOnClickListener(android.view.View.OnClickListener onclicklistener);

    /**
     * Returns the icon button of this IconListItem
     */
    public abstract View getIconButton();
}

/*
 * Creates an image button that shows an add icon, sized from a dimension resource, with no
 * background and wrap-content layout params.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.widget.internal.StateListAnimatorImageButton;
import android.support.v4.view.ViewCompat;

public final class IconButtonFactory {
    public static ImageButton createIconButton(Context context) {
        ImageButton imageButton = new StateListAnimatorImageButton(context);
        SpotifyIconDrawable spotifyIconDrawable = new SpotifyIconDrawable(context, SpotifyIcon.ADD);
        spotifyIconDrawable.setSize((float) context.getResources().getDimensionPixelSize(2131558966));
        imageButton.setImageDrawable(spotifyIconDrawable);
        // A null background leaves only the icon drawable to draw.
        ViewCompat.setBackground(imageButton, null);
        // Plain ViewGroup params are set so the button has a size rule before any parent is
        // chosen.
        imageButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageButton;
    }
}

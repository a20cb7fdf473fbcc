package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.Button;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;

/**
 * Makes and styles the app's text buttons: a text with an optional icon before it. A button made
 * for a parent takes wrap-content layout parameters and is not added to it.
 */
public final class ButtonStyler {
    private static final float ICON_SIZE_DP = 16.0F;

    private ButtonStyler() {
    }

    public static Button create(Context context, ViewGroup parent, SpotifyIconV2 icon, String text) {
        Button button = new Button(context);
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        apply(context, button, icon, text);
        return button;
    }

    public static Button createButton(Context context, ViewGroup parent, SpotifyIcon icon, int textRes) {
        Button button = new Button(context);
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        button.setText(textRes);
        setIcon(button, icon == null ? null : new SpotifyIconDrawable(context, icon, iconSize(context)));
        return button;
    }

    /** A button without text or icon. */
    public static Button createButton(FragmentActivity activity, ViewGroup parent) {
        return create(activity, parent, null, "");
    }

    /** Sets the text and the icon (none when null) of the button. */
    public static void apply(Context context, Button button, SpotifyIconV2 icon, String text) {
        button.setText(text);
        setIcon(button, icon == null ? null : new SpotifyIconDrawable(context, icon, iconSize(context)));
    }

    /** Same as apply. */
    public static void applyStyle(Context context, Button button, SpotifyIconV2 icon, String text) {
        apply(context, button, icon, text);
    }

    private static float iconSize(Context context) {
        return ICON_SIZE_DP * context.getResources().getDisplayMetrics().density;
    }

    private static void setIcon(Button button, Drawable icon) {
        button.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }
}

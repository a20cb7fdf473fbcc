/*
 * Builds and styles text buttons. createButton makes a Button through ViewFactoryHelper with a
 * fixed style attribute, hands it to bindButton for caption, optional leading icon and padding,
 * and then attaches the click listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import com.spotify.android.paste.graphics.SpotifyIconV2;

import java.util.Locale;

public final class ButtonHelper {

    public static Button createButton(Context context, String caption, SpotifyIconV2 icon, View.OnClickListener listener) {
        Button btn = ViewFactoryHelper.createView(context, Button.class, 2130772511);
        bindButton(btn, caption, icon);
        btn.setOnClickListener(listener);
        return btn;
    }

    public static void bindButton(Button button, String caption, SpotifyIconV2 icon) {
        final Context context = button.getContext();
        final Resources res = context.getResources();

        SpotifyIconDrawable iconDrawable = null;
        if (icon != null) {
            // The icon takes the button's text color state list, so it follows the text through
            // the pressed and disabled states.
            iconDrawable = new SpotifyIconDrawable(context, icon, res.getDimensionPixelSize(2131558582));
            iconDrawable.setColor(button.getTextColors());
        }

        button.setPadding(res.getDimensionPixelSize(2131558583), 0,
                res.getDimensionPixelSize(2131558584), 0);
        button.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        button.setCompoundDrawablePadding(res.getDimensionPixelOffset(2131558581));
        // The caption is upper-cased in the default locale. A null caption throws here, after the
        // padding and icon have already been applied.
        button.setText(caption.toUpperCase(Locale.getDefault()));
    }
}

package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Sets view backgrounds (null removes it). */
public final class Backgrounds {
    private Backgrounds() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}

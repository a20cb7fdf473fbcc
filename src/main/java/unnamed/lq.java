// Alias decision: lq is android.support.v4.content.ContextCompat (obfuscated). Static-only, so a
// small delegating class: b = getColorStateList, c = getColor, a = getDrawable.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

final class lq {
    private lq() {
    }

    static Drawable a(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    static ColorStateList b(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}

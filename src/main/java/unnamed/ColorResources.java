package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

/** Colours, colour state lists and drawables from resources, as ContextCompat reads them. */
public final class ColorResources {

    private ColorResources() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The colour from the given resources (with their theme-less value). */
    @SuppressWarnings("deprecation")
    public static int getColor(android.content.res.Resources resources, int colorRes) {
        return resources.getColor(colorRes);
    }

    public static int get(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /** A tint list: the colour state list of the resource (a single colour gives a one-state list). */
    public static ColorStateList getTintColorStateList(Context context, int colorRes) {
        return getColorStateList(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}

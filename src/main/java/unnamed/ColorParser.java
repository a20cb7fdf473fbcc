/*
 * Turns a color string into an Integer with Color.parseColor. Null or empty input gives null, and
 * a string that cannot be parsed is logged and also gives null.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import com.spotify.base.java.logging.Logger;

public final class ColorParser {
    public static Integer parse(String color) {
        Integer obj = null;
        try {
            if (!TextUtils.isEmpty(color)) {
                obj = Integer.valueOf(Color.parseColor(color));
            }
        } catch (IllegalArgumentException e) {
            Logger.error(e, "Invalid color %s", color);
        }
        return obj;
    }
}

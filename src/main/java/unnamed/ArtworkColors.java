/*
 * Picks an artwork color for a key and builds a filter that redraws an image in shades between a
 * neutral color and that artwork color. getColorFilter calls getColor, then chains a full
 * desaturation with a per-channel linear map.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

public final class ArtworkColors {
    private static final ImmutableList<Integer> colorResIds = ImmutableList.of(Integer.valueOf(R.color.lyrics_default), Integer.valueOf(R.color.your_library_music_intro_gradient_top_left), Integer.valueOf(R.color.actionable_notification_test_important_action_bg), Integer.valueOf(R.color.header_bar_background), Integer.valueOf(R.color.home_section_sahana_bottom));
    private static final int colorCount = colorResIds.size();

    public static int getColor(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return ColorResources.getColor(context, colorResIds.get(0).intValue());
        }
        // The key length modulo five picks the color: length 7 gives 7 % 5 = 2, the third entry,
        // so keys of equal length share a color. Null or empty keys take index 0 above.
        return ColorResources.getColor(context, colorResIds.get(key.length() % colorCount).intValue());
    }

    public static ColorFilter getColorFilter(Context context, String key) {
        int artworkColor = getColor(context, key);
        int neutralDarkColor = ColorResources.getColor(context, R.color.cat_base);
        int neutralDarkRed = Color.red(neutralDarkColor);
        int neutralDarkGreen = Color.green(neutralDarkColor);
        int neutralDarkBlue = Color.blue(neutralDarkColor);
        // Maps the grey levels of the desaturated image onto the range from the neutral color towards the artwork color.
        float[] colorTransformMatrix = new float[20];
        colorTransformMatrix[0] = ((float) (Color.red(artworkColor) - neutralDarkRed)) / 255.0f;
        colorTransformMatrix[4] = (float) neutralDarkRed;
        colorTransformMatrix[6] = ((float) (Color.green(artworkColor) - neutralDarkGreen)) / 255.0f;
        colorTransformMatrix[18] = 1.0f;
        colorTransformMatrix[9] = (float) neutralDarkGreen;
        colorTransformMatrix[12] = ((float) (Color.blue(artworkColor) - neutralDarkBlue)) / 255.0f;
        colorTransformMatrix[14] = (float) neutralDarkBlue;
        colorTransformMatrix[19] = 0.0f;
        ColorMatrix tintMatrix = new ColorMatrix(colorTransformMatrix);
        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setSaturation(0.0f);
        // postConcat runs the tint after desaturation, so all three channels reach it holding the
        // same grey; the other order would desaturate the tinted result.
        saturationMatrix.postConcat(tintMatrix);
        return new ColorMatrixColorFilter(saturationMatrix);
    }
}

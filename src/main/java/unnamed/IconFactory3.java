/*
 * Static helpers that build icon drawables and put them into image buttons. The icon builders go
 * through createStyledIcon, which wraps a tinted icon drawable in an InsetIconDrawable with a
 * fixed-width border and a rim color. createIconColors supplies a three-state color list for the
 * default icons. The two button setup methods differ only in the glyph they draw, and both go
 * through setButtonIcon, which finds the button by id inside the given view. Sizes are read from
 * dimension resources as whole pixels.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import com.spotify.android.paste.graphics.SpotifyIconV2;

public final class IconFactory3 {
    public static int getDimensionPixels(Context context, int resId) {
        // getDimensionPixelSize rounds the dimension to whole pixels, and a nonzero size never
        // comes out below one pixel.
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static Drawable createDefaultIcon(Context context) {
        int iconSize = getDimensionPixels(context, 2131558461);
        ColorStateList iconColors = createIconColors(context);

        // The same color list serves for both the glyph and the border, with a rim factor of 0.8.
        return createStyledIcon(context, iconSize, SpotifyIconV2.aO, iconColors, iconColors, 0.8f, 2131820809);
    }

    public static ImageButton setupIconButton(View parent, int buttonId) {
        Context context = parent.getContext();

        ColorStateList iconColorStates = ColorResources.getColorStateList(context, 2131821004);
        SpotifyIconDrawable icon = new SpotifyIconDrawable(context, SpotifyIconV2.V,
                getDimensionPixels(context, 2131558445));
        icon.setColors(iconColorStates);

        return setButtonIcon(parent, buttonId, icon);
    }

    public static ImageButton setButtonIcon(View holder, int buttonId, SpotifyIconDrawable icon) {
        // The cast assumes the id names an ImageButton; if no view has that id, findViewById
        // returns null and setImageDrawable throws.
        ImageButton button = (ImageButton) holder.findViewById(buttonId);
        button.setImageDrawable(icon);
        return button;
    }

    /**
     * iconSize is in pixels, as for createIconDrawable.
     */
    public static InsetIconDrawable createIcon(Context context, int iconSize, SpotifyIconV2 icon) {
        ColorStateList iconColors = createIconColors(context);
        // Differs from createDefaultIcon only in taking the size and glyph from the caller and in
        // the rim color resource.
        return createStyledIcon(context, iconSize, icon, iconColors, iconColors, 0.8f, 2131820913);
    }

    public static InsetIconDrawable createIconWithColors(Context context, int iconSize,
                                                         SpotifyIconV2 spotifyIcon,
                                                         int outerColorId,
                                                         int innerColorId,
                                                         float rimWidthFactor) {
        ColorStateList outerColors = ColorResources.getColorStateList(context, outerColorId);
        ColorStateList innerColors = ColorResources.getColorStateList(context, innerColorId);

        // Both colors are read as color-state-list resources, so callers pass resource ids, not
        // color values.
        return createStyledIcon(context, iconSize, spotifyIcon, outerColors, innerColors,
                rimWidthFactor, 2131820913);
    }

    private static InsetIconDrawable createStyledIcon(Context context, int iconSize,
                                                      SpotifyIconV2 icon, ColorStateList outerColors,
                                                      ColorStateList innerColors, float rimWidthFactor, int rimColorId) {
        SpotifyIconDrawable iconDrawable = new SpotifyIconDrawable(context, icon, iconSize);
        // outerColors tint the glyph, while innerColors go to the border states below.
        iconDrawable.setColors(outerColors);

        InsetIconDrawable finalIcon = new InsetIconDrawable(iconDrawable, rimWidthFactor);
        finalIcon.setBorderWidth((float) DensityUtil.toPixels(2.0f, context.getResources()));
        finalIcon.setBorderColors(innerColors);
        finalIcon.setBorderColor(ColorResources.getColor(context, rimColorId));

        return finalIcon;
    }

    public static SpotifyIconDrawable createIconDrawable(Context context, SpotifyIconV2 icon, int iconSize, int colorId) {
        SpotifyIconDrawable drawable = new SpotifyIconDrawable(context, icon, iconSize);
        drawable.setColor(ColorResources.getColor(context, colorId));
        return drawable;
    }

    public static ColorStateList createIconColors(Context context) {
        int enableColor = ColorResources.getColor(context, 2131820819);
        int disabledColor = ColorResources.getColor(context, 2131820820);
        int pressedColor = ColorResources.getColor(context, 2131820821);

        // A state list uses the first row that matches, so pressed must come before enabled, or a
        // pressed and enabled icon would show the enabled color; the negated attribute matches a
        // disabled state.
        return new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        }, new int[]{
                pressedColor, enableColor, disabledColor
        });
    }

    public static ImageButton setupAltIconButton(View parent, int buttonId) {
        Context context = parent.getContext();

        ColorStateList iconColorStates = ColorResources.getColorStateList(context, 2131821004);
        // Same as setupIconButton apart from the glyph.
        SpotifyIconDrawable icon = new SpotifyIconDrawable(context, SpotifyIconV2.E,
                getDimensionPixels(context, 2131558445));
        icon.setColors(iconColorStates);

        return setButtonIcon(parent, buttonId, icon);
    }
}

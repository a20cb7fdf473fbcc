/*
 * Builds icon drawables, icon views and icon image buttons in a common style. Icons are sized at
 * 24dp, converted to pixels with DensityUtil, and the default tint comes from the theme attribute
 * coreWhiteSnow via AnimationHelper. Every button builder starts from createEmptyIconButton; the
 * tinted variants then set a drawable from createIconDrawable, so a change to padding or layout
 * there affects all the button builders.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.android.paste.widget.SpotifyIconView;
import com.spotify.android.paste.widget.internal.StateListAnimatorImageButton;

public final class SpotifyIconHelper {
    public static Drawable createIconDrawable(Context context, SpotifyIconV2 icon, ColorStateList colorStateList) {
        // 24dp goes to the constructor and is set again through setIconSize, so both places must
        // change together.
        SpotifyIconDrawable spotifyIconDrawable = new SpotifyIconDrawable(context, icon, DensityUtil.dpToPx(24.0f, context.getResources()));
        spotifyIconDrawable.setColorStateList(colorStateList);
        spotifyIconDrawable.setIconSize(DensityUtil.dpToPx(24.0f, context.getResources()));
        return spotifyIconDrawable;
    }
    
    public static View createIconView(Context context, SpotifyIconV2 icon) {
        SpotifyIconView spotifyIconView = new SpotifyIconView(context);
        spotifyIconView.setIcon(icon);
        // The tint is resolved from the context's theme attribute, so it follows whichever theme
        // the context carries.
        spotifyIconView.setColorStateList(AnimationHelper.resolveColorStateList(context, R.attr.coreWhiteSnow));
        // The size is set on the view's inner drawable, not on the view's layout size.
        spotifyIconView.iconDrawable.setIconSize(DensityUtil.dpToPx(24.0f, context.getResources()));
        return spotifyIconView;
    }
    
    public static ImageButton createEmptyIconButton(Context context) {
        // A plain ImageButton subclass styled by the pasteButtonStyle theme attribute, with no
        // attribute set.
        ImageButton imageButton = new StateListAnimatorImageButton(context, null, R.attr.pasteButtonStyle);
        // Not focusable, so the button does not take key focus.
        imageButton.setFocusable(false);
        imageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Only the left padding comes from the icon_button_padding dimension; top, right and
        // bottom are 0.
        imageButton.setPadding(context.getResources().getDimensionPixelSize(R.dimen.icon_button_padding), 0, 0, 0);
        // A zero minimum width lets the button shrink to its image plus padding.
        imageButton.setMinimumWidth(0);
        // Wrap-content width and full parent height with zero margins; these are LinearLayout
        // params, so the button is meant for a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        imageButton.setLayoutParams(layoutParams);
        return imageButton;
    }
    
    public static ImageButton createIconButton(Context context) {
        // Same as createEmptyIconButton: no image is set.
        return createEmptyIconButton(context);
    }

    public static ImageButton createIconButton(Context context, SpotifyIcon spotifyIcon) {
        return createTintedIconButton(context, spotifyIcon, AnimationHelper.resolveColorStateList(context, R.attr.coreWhiteSnow));
    }
    
    public static ImageButton createTintedIconButton(Context context, SpotifyIcon spotifyIcon, ColorStateList colorStateList) {
        ImageButton imageButton = createEmptyIconButton(context);
        // The V2 icon is taken from the SpotifyIcon's mIconV2 field.
        imageButton.setImageDrawable(createIconDrawable(context, spotifyIcon.mIconV2, colorStateList));
        return imageButton;
    }
    
    public static Drawable createDefaultIconDrawable(Context context, SpotifyIconV2 spotifyIconV2) {
        // Uses the same coreWhiteSnow tint as createIconButton.
        return createIconDrawable(context, spotifyIconV2, AnimationHelper.resolveColorStateList(context, R.attr.coreWhiteSnow));
    }
}

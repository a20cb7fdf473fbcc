/*
 * Produces placeholder and icon drawables from SpotifyIcon and SpotifyIconV2 values. Most public
 * methods lead into one of two paths. createPlaceholderIcon draws a SpotifyIconDrawable tinted
 * from a theme attribute. createIconDrawableV2Full prefers a bitmap resource chosen per icon and
 * shared through a static cache, and falls back to the drawn icon. Results that need it go through
 * wrapIconDrawable, which picks an inset fraction per icon and a color that is 0 when the unpadded
 * flag is set. NaN marks "no fraction given" and is resolved per icon by valueOrDefault.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.base.java.logging.Logger;

public final class IconDrawables {

    /**
     * Shared by every call in the process. Keys are the decimal string of a drawable resource id,
     * so each pre-rendered bitmap is loaded once and later requests wrap the stored bitmap.
     */
    private static final BitmapCache iconCache = new BitmapCache(3276801);

    /**
     * Returns {@code actualValue} unless it is NaN, in which case {@code desiredDefaultValue} is returned.
     */
    private static float valueOrDefault(float actualValue, float desiredDefaultValue) {
        //noinspection SimplifiableIfStatement
        if (Float.isNaN(actualValue)) {
            return desiredDefaultValue;
        } else {
            return actualValue;
        }
    }

    /** The placeholder of the concert card while its concert loads. */
    public static Drawable getConcertPlaceholder(Context context) {
        return createIconDrawableDefault(context, SpotifyIcon.HINT);
    }

    /** The picture of a concert in the concerts list while it loads or when it fails. */
    public static Drawable getFallbackIcon(Context context) {
        // The concert fallback and the concert placeholder are the same kind of drawable, so
        // changing getConcertPlaceholder changes both.
        return getConcertPlaceholder(context);
    }

    /** The placeholder of a picture (an artist's gallery image) while it loads. */
    public static Drawable createImagePlaceholder(Context context) {
        return createIconDrawableDefault(context, SpotifyIcon.TRACK);
    }

    /** The placeholder of a cover (album or playlist) while it loads. */
    public static Drawable createCoverPlaceholder(Context context) {
        return createIconDrawableDefault(context, SpotifyIcon.TRACK);
    }

    /** The placeholder of a track row's cover while it loads. */
    /** Same as getPlaceholder. */
    public static Drawable createPlaceholder(Context context) {
        // Goes through getPlaceholder to createCoverPlaceholder, so track rows, covers and artist
        // rows (placeholder) all use the TRACK icon built by createIconDrawableDefault.
        return getPlaceholder(context);
    }

    public static Drawable getPlaceholder(Context context) {
        return createCoverPlaceholder(context);
    }

    /** The placeholder of an artist row's picture while it loads. */
    public static Drawable placeholder(Context context) {
        return getPlaceholder(context);
    }

    /** The playlist icon shown in place of a playlist cover while it loads. */
    public static Drawable createPlaylistIcon(Context context) {
        return getPlaylistPlaceholder(context);
    }

    /** The placeholder of a merchandise picture while it loads. */
    public static Drawable createMerchPlaceholder(Context context) {
        return createIconDrawableDefault(context, SpotifyIcon.TRACK);
    }

    public static Drawable getIconDrawableA(Context context) {
        return createIconDrawableDefault(context, SpotifyIcon.f);
    }

    private static SpotifyIconDrawable createSpotifyIconDrawable(Context context, SpotifyIcon icon) {
        Resources res = context.getResources();
        // The icon's default size is converted to pixels by DensityUtil.toPx. Although the local
        // is named padding, it is passed as the drawable's icon size.
        float padding = DensityUtil.toPx(icon.mDefaultSize, res);

        return createPlaceholderIcon(context, icon.mIconV2, padding);
    }

    private static SpotifyIconDrawable createPlaceholderIcon(Context context, SpotifyIconV2 icon, float iconSize) {
        SpotifyIconDrawable sid = new SpotifyIconDrawable(context,
                icon,
                iconSize);
        // The tint is resolved against this context's theme, so the same icon takes a different
        // color under a different theme.
        sid.setTintColor(AnimationHelper.getAttrColor(context, 2130772461));
        return sid;
    }

    public static Drawable getIconDrawableB(Context context) {
        return createIconDrawableSized(context, SpotifyIcon.c, Float.NaN, true, false);
    }

    public static Drawable getIconDrawableC(Context context) {
        return createIconDrawableDefault(context, SpotifyIcon.Y);
    }

    public static Drawable getIconDrawableD(Context context) {
        return createIconDrawableDefault(context, SpotifyIcon.ax);
    }

    public static Drawable createIconDrawableDefault(Context context, SpotifyIcon spotifyIcon) {
        return createIconDrawableFlagged(context, spotifyIcon, false);
    }

    /**
     * NaN lets wrapIconDrawable use the per-icon default fraction, and legacy false sends the m
     * and cn cases to InsetIconDrawable.
     */
    public static Drawable createIconDrawableFlagged(Context context, SpotifyIcon spotifyIcon, boolean unpadded) {
        return createIconDrawableSized(context, spotifyIcon, Float.NaN, false, unpadded);
    }

    public static Drawable getIconDrawableE(Context context) {
        return createIconDrawableFlagged(context, SpotifyIcon.T, false);
    }

    public static Drawable getIconDrawableF(Context context) {
        return createIconDrawableSized(context, SpotifyIcon.aB, Float.NaN, false, false);
    }

    public static Drawable getIconDrawableG(Context context) {
        return createIconDrawable(context, SpotifyIcon.f);
    }

    public static Drawable getIconDrawableH(Context context) {
        return createIconDrawable(context, SpotifyIcon.c);
    }

    public static Drawable getIconDrawableI(Context context) {
        return createIconDrawable(context, SpotifyIcon.ax);
    }

    public static Drawable getIconDrawableJ(Context context) {
        return createIconDrawable(context, SpotifyIcon.T);
    }

    public static Drawable getIconDrawableK(Context context) {
        // Same shape as createIconDrawable, except that unpadded is false, so the theme color
        // reaches the wrapper. getIconDrawableM below also sets legacy.
        return createIconDrawableOptions(context, SpotifyIcon.aB, false, false);
    }

    public static Drawable getIconDrawableL(Context context) {
        return createIconDrawableSized(context, SpotifyIcon.P, Float.NaN, true, true);
    }

    public static Drawable getIconDrawableM(Context context) {
        return createIconDrawableOptions(context, SpotifyIcon.aC, false, true);
    }

    public static Drawable createIconDrawableOptions(Context context, SpotifyIcon icon, boolean unpadded, boolean thunk) {
        SpotifyIconDrawable d = createSpotifyIconDrawable(context, icon);
        return wrapIconDrawable(context, d, icon.mIconV2, Float.NaN, unpadded, thunk);
    }

    public static Drawable createIconDrawable(Context context, SpotifyIcon icon) {
        SpotifyIconDrawable d = createSpotifyIconDrawable(context, icon);
        // Always draws the vector icon, never a pre-rendered bitmap. Passing unpadded true gives
        // the wrapper color 0.
        return wrapIconDrawable(context, d, icon.mIconV2, Float.NaN, true, false);
    }

    /**
     * The icon size is only used when no pre-rendered bitmap exists for the icon, because the
     * bitmap path ignores it.
     */
    public static Drawable createIconDrawableSized(Context context, SpotifyIcon icon, float fractionInsetPadding, boolean unpadded, boolean legacy){
        return createIconDrawableV2Full(context, icon.mIconV2, fractionInsetPadding, unpadded, legacy,
                DensityUtil.toPx(icon.mDefaultSize, context.getResources()));
    }

    public static Drawable createIconDrawableV2(Context context, SpotifyIconV2 icon) {
        // Uses a fixed 32dp icon size, whatever the icon's own default is.
        SpotifyIconDrawable d = createPlaceholderIcon(context, icon, DensityUtil.toPx(32, context.getResources()));
        return wrapIconDrawable(context, d, icon, Float.NaN, true, false);
    }

    public static Drawable createIconDrawableV2Sized(Context context, SpotifyIconV2 icon, float iconSize) {
        return createIconDrawableV2Full(context, icon, Float.NaN, false, false, iconSize);
    }

    public static Drawable createIconDrawableV2Padded(Context context, SpotifyIconV2 icon, float fractionInsetPadding, boolean legacy, float iconSize) {
        SpotifyIconDrawable d = createPlaceholderIcon(context, icon, iconSize);
        return wrapIconDrawable(context, d, icon, fractionInsetPadding, true, legacy);
    }

    /**
     * Uses a pre-rendered bitmap for the icon when one exists (cached after the first load),
     * otherwise falls back to a {@link SpotifyIconDrawable}.
     */
    public static Drawable createIconDrawableV2Full(Context context, SpotifyIconV2 icon, float fractionInsetPadding, boolean unpadded, boolean legacy, float iconSize){
        int id;
        // Maps the icon to a drawable resource id. Two pairs of icons share one id, and any other
        // icon gets 0, meaning no bitmap exists.
        switch (icon) {
            case m:
                id = 2130837780;
                break;
            case cn:
                id = 2130837795;
                break;
            case ci:
                id = 2130837794;
                break;
            case cc:
                id = 2130837793;
                break;
            case bh:
            case z:
                id = 2130837787;
                break;
            case bA:
                id = 2130837790;
                break;
            case an:
                id = 2130837783;
                break;
            case g:
                id = 2130837779;
                break;
            case u:
                id = 2130837781;
                break;
            case bm:
                id = 2130837788;
                break;
            case c:
                id = 2130837778;
                break;
            case ad:
                id = 2130837782;
                break;
            case cd:
                id = 2130837784;
                break;
            case bB:
                id = 2130837791;
                break;
            case bb:
                id = 2130837786;
                break;
            case cx:
                id = 2130837796;
                break;
            case bE:
            case bF:
                id = 2130837792;
                break;
            default:
                id = 0;
                break;
        }

        Drawable d = null;
        if (id != 0) {
            // On a cache hit the stored bitmap is wrapped in a new BitmapDrawable, so bounds and
            // alpha belong to each caller while the bitmap itself is shared.
            Bitmap btmp = iconCache.get(String.valueOf(id));
            if (btmp == null) {
                d = ColorResources.getDrawable(context, id);
                // Only BitmapDrawable results are cached. Any other drawable type is still used,
                // but it is loaded again on the next call.
                if (d instanceof BitmapDrawable) {
                    btmp = ((BitmapDrawable)d).getBitmap();
                    iconCache.put(String.valueOf(id), btmp);
                }
            } else {
                d = new BitmapDrawable(context.getResources(), btmp);
            }
        }

        // Reached for icons mapped to id 0, or when the resource lookup returned no drawable.
        if (d == null) {
            Logger.warn("No placeholder was pre-rendered for icon %s! Using createSpotifyIconDrawable.", icon);
            SpotifyIconDrawable placeholder = createPlaceholderIcon(context, icon, iconSize);
            // A new Path is installed only when pathEnabled was false. The flag is set before
            // updatePath rebuilds the path, and invalidateSelf then asks for a redraw.
            if (!placeholder.pathEnabled) {
                placeholder.path = new Path();
            }
            placeholder.pathEnabled = true;
            placeholder.updatePath();
            placeholder.invalidateSelf();
            d = placeholder;
        }

        // Both the bitmap result and the vector fallback go through the same per-icon wrapping.
        return wrapIconDrawable(context, d, icon, fractionInsetPadding, unpadded, legacy);
    }

    private static Drawable wrapIconDrawable(Context context, Drawable d, SpotifyIconV2 icon, float fractionInsetPadding, boolean unpadded, boolean legacy) {
        // With unpadded set the wrapper gets color 0; otherwise the color comes from a theme
        // attribute.
        int color = unpadded ? 0 : AnimationHelper.getAttrColor(context, 2130772463);
        switch (icon) {
            case m:
            case cn:
                // legacy selects PaddedIconDrawable with default fraction 0.66. Otherwise
                // InsetIconDrawable is used with default 0.6, and the color is applied as its
                // tint.
                if (legacy) {
                    return new PaddedIconDrawable(d, valueOrDefault(fractionInsetPadding, 0.66f), color);
                } else {
                    InsetIconDrawable iid = new InsetIconDrawable(d, valueOrDefault(fractionInsetPadding, 0.6f));
                    iid.setTintColor(color);
                    return iid;
                }
            case ci:
            case cc:
            case bh:
            case bi:
            case bA:
                return new PaddedIconDrawable(d, valueOrDefault(fractionInsetPadding, 0.66f), color);
            case an:
            case cj:
            case g:
            case bq:
            case u:
            case bH:
            case aj:
            case z:
            case aQ:
            case bm:
                // Default fraction is 0.75 when the caller passed NaN. For example,
                // createIconDrawableDefault for u yields PaddedIconDrawable(d, 0.75, themeColor).
                return new PaddedIconDrawable(d, valueOrDefault(fractionInsetPadding, 0.75f), color);
            case cs:
                return new PaddedIconDrawable(d, valueOrDefault(fractionInsetPadding, 0.33f), color);
            default:
                // Icons without a case are returned unwrapped unless the caller gave an explicit
                // fraction. For example, NaN returns d itself, while 0.5 wraps d at 0.5 with the
                // chosen color.
                if (Float.isNaN(fractionInsetPadding)) {
                    return d;
                } else {
                    return new PaddedIconDrawable(d, fractionInsetPadding, color);
                }
        }
    }

    public static Drawable createTintedIconDrawable(Context context, SpotifyIcon spotifyIcon) {
        SpotifyIconDrawable d = createSpotifyIconDrawable(context, spotifyIcon);
        // Vector icon with unpadded and legacy both true, so the color is 0 and the m and cn cases
        // take PaddedIconDrawable.
        return wrapIconDrawable(context, d, spotifyIcon.mIconV2, Float.NaN, true, true);
    }

    /** The icon drawn in the given colors. */
    public static Drawable createIcon(Context context, SpotifyIcon icon, android.content.res.ColorStateList colors) {
        SpotifyIconDrawable d = createSpotifyIconDrawable(context, icon);
        // Returned without any wrapper, so no per-icon inset applies. The colors are set on top of
        // the theme tint from createPlaceholderIcon.
        d.setColors(colors);
        return d;
    }

    /**
     * An "on" state icon: the glyph drawn in activeColorRes (a color resource) over a small
     * indicator in indicatorColorRes; colors gives the pressed/disabled variants.
     */
    public static Drawable createStateIcon(Context context, SpotifyIcon icon, android.content.res.ColorStateList colors,
            int activeColorRes, int indicatorColorRes) {
        SpotifyIconDrawable d = createSpotifyIconDrawable(context, icon);
        // activeColorRes and indicatorColorRes are color resource ids looked up through
        // ColorResources, not color values.
        int active = ColorResources.getColor(context, activeColorRes);
        // The disabled state comes first and the empty state set second, because ColorStateList
        // uses the first entry that matches.
        int[][] states = {{-android.R.attr.state_enabled}, {}};
        // The disabled color comes from colors when it is given and falls back to active. With
        // null colors the glyph is drawn in active in every state.
        int disabled = colors == null ? active : colors.getColorForState(new int[] {-android.R.attr.state_enabled}, active);
        d.setColors(new android.content.res.ColorStateList(states, new int[] {disabled, active}));
        android.graphics.drawable.GradientDrawable dot = new android.graphics.drawable.GradientDrawable();
        dot.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        dot.setColor(ColorResources.getColor(context, indicatorColorRes));
        // 4dp rounded to pixels and never below 1. At density 2.625 that is round(10.5) = 11
        // pixels.
        int size = Math.max(1, Math.round(4 * context.getResources().getDisplayMetrics().density));
        dot.setSize(size, size);
        android.graphics.drawable.LayerDrawable layers = new android.graphics.drawable.LayerDrawable(new Drawable[] {d, dot});
        // Layer 1 is the dot, placed at the bottom centre. The glyph in layer 0 keeps the layer's
        // full bounds.
        layers.setLayerGravity(1, android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL);
        return layers;
    }

    /** The placeholder shown while a playlist's image loads (the playlist icon). */
    public static Drawable getPlaylistPlaceholder(Context context) {
        // An unwrapped, tinted vector playlist icon at 32dp. getCoverPlaceholder below builds the
        // same icon at 64dp.
        return createPlaceholderIcon(context, SpotifyIconV2.PLAYLIST, DensityUtil.toPx(32.0f, context.getResources()));
    }

    /** The placeholder of a playlist page's cover image. */
    public static Drawable getCoverPlaceholder(Context context) {
        return createPlaceholderIcon(context, SpotifyIconV2.PLAYLIST, DensityUtil.toPx(64.0f, context.getResources()));
    }
}

/*
 * Static helpers that build 24dp icon drawables tinted by a ColorStateList: the shuffle-off,
 * repeat and add icons use getIconColors, while shuffleOn uses the single opaque ACCENT colour.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;

/**
 * The player control icons: glyphs in the player icon colour, fainter when pressed or disabled; "on"
 * states (shuffle on) in the accent green.
 */
public final class PlayerIcons {
    static final int ACCENT = 0xff1ed760;

    private PlayerIcons() {
    }

    public static ColorStateList getIconColors(Context context) {
        // ColorStateList takes the first matching entry, so disabled wins over pressed, and the
        // empty set matches everything else.
        int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}};
        // Masking with 0xffffff drops the resource's own alpha so the fixed alphas below apply.
        // For example, 0x80ffffff becomes 0xffffff, giving 0x4dffffff when disabled (about 30%),
        // 0xb3ffffff when pressed (about 70%) and 0xffffffff otherwise.
        int color = ColorResources.getColor(context, R.color.player_icons_get_icon_colors) & 0xffffff;
        int[] colors = {0x4d000000 | color, 0xb3000000 | color, 0xff000000 | color};
        return new ColorStateList(states, colors);
    }

    private static Drawable icon(Context context, SpotifyIconV2 icon, ColorStateList colors) {
        // The size in pixels is 24 times the display density, e.g. 48px at density 2.0.
        SpotifyIconDrawable drawable = new SpotifyIconDrawable(context, icon, 24.0f * context.getResources().getDisplayMetrics().density);
        drawable.setColors(colors);
        return drawable;
    }

    public static Drawable shuffleOn(Context context) {
        return icon(context, SpotifyIconV2.SHUFFLE, ColorStateList.valueOf(ACCENT));
    }

    public static Drawable shuffleOff(Context context) {
        return icon(context, SpotifyIconV2.SHUFFLE, getIconColors(context));
    }

    public static Drawable repeatOff(Context context) {
        return createRepeatDrawable(context);
    }

    public static Drawable createRepeatDrawable(Context context) {
        return icon(context, SpotifyIcon.REPEAT.mIconV2, getIconColors(context));
    }

    public static Drawable createCollectionIcon(Context context) {
        return icon(context, SpotifyIconV2.ADD, getIconColors(context));
    }
}

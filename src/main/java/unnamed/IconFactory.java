package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.google.common.base.Optional;
import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;

/**
 * Icons by name (the names hubs models carry, e.g. an image's placeholder) and icon drawables.
 * The instance accessors all return the same lookup.
 */
public final class IconFactory {
    private static final IconFactory INSTANCE = new IconFactory();

    /** A name being looked up. */
    public static final class Named {
        private final SpotifyIconV2 mIcon;

        Named(SpotifyIconV2 icon) {
            this.mIcon = icon;
        }

        /** The icon, or the default when the name is unknown. */
        public SpotifyIconV2 build(SpotifyIconV2 defaultIcon) {
            return mIcon != null ? mIcon : defaultIcon;
        }

        /** The icon, or null when the name is unknown. */
        public SpotifyIconV2 getIcon() {
            return mIcon;
        }
    }

    private IconFactory() {
    }

    public static IconFactory instance() {
        return INSTANCE;
    }

    public static IconFactory getInstance() {
        return INSTANCE;
    }

    public static IconFactory get() {
        return INSTANCE;
    }

    public static IconFactory builder() {
        return INSTANCE;
    }

    /** The icon with the (enum) name; absent for an unknown or null name. */
    public Optional<SpotifyIconV2> parse(String name) {
        if (name == null) {
            return Optional.absent();
        }
        try {
            return Optional.of(SpotifyIconV2.valueOf(name));
        } catch (IllegalArgumentException unknown) {
            return Optional.absent();
        }
    }

    public Optional<SpotifyIconV2> resolve(String name) {
        return parse(name);
    }

    public Optional<SpotifyIconV2> lookup(String name) {
        return parse(name);
    }

    public Named named(String name) {
        return new Named(parse(name).orNull());
    }

    /** The icon drawn at its default size, in the tint of the text color. */
    public static Drawable createIcon(Context context, SpotifyIconV2 icon) {
        return new SpotifyIconDrawable(context, icon);
    }

    public static Drawable createIcon(Context context, SpotifyIcon icon, int size, ColorStateList colors) {
        SpotifyIconDrawable drawable = new SpotifyIconDrawable(context, icon, size);
        drawable.setColorStateList(colors);
        return drawable;
    }

    public static Drawable createIcon(Context context, SpotifyIcon icon, int size, int color) {
        SpotifyIconDrawable drawable = new SpotifyIconDrawable(context, icon, size);
        drawable.setColor(color);
        return drawable;
    }
}

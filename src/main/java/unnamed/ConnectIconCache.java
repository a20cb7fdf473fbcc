/*
 * Maps each device type to one of seven picker icons and keeps one Drawable per icon. iconFor()
 * picks the icon from the type's name, and get() builds that icon's drawable on first use and
 * reuses it after that. Device types that share an icon therefore get the same Drawable object.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.connect.model.DeviceType;

import java.util.EnumMap;
import java.util.Map;

/** The device-type icons of the device picker's rows, made once per icon. */
public class ConnectIconCache {
    private final Context context;
    /**
     * EnumMap keyed by icon, not by device type; it holds at most one entry per icon that get()
     * has built.
     */
    private final Map<SpotifyIconV2, Drawable> drawables = new EnumMap<SpotifyIconV2, Drawable>(SpotifyIconV2.class);

    public ConnectIconCache(Context context) {
        this.context = context;
    }

    /**
     * Compares type names, not enum constants. For example, CAR and HEADPHONES both map to
     * DEVICE_SPEAKER, and STB maps to DEVICE_TV.
     */
    static SpotifyIconV2 iconFor(DeviceType type) {
        // A null type becomes the empty name, which matches no case and falls through to
        // DEVICE_MOBILE, like any unlisted name.
        String name = type == null ? "" : type.toString();
        if (name.equals("TV") || name.equals("CAST_VIDEO") || name.equals("STB")) {
            return SpotifyIconV2.DEVICE_TV;
        }
        if (name.equals("SPEAKER") || name.equals("CAST_AUDIO") || name.equals("AUDIO_DONGLE")
                || name.equals("HEADPHONES") || name.equals("CAR") || name.equals("AUTOMOBILE")) {
            return SpotifyIconV2.DEVICE_SPEAKER;
        }
        if (name.equals("AVR")) {
            return SpotifyIconV2.DEVICE_AVR;
        }
        if (name.equals("COMPUTER")) {
            return SpotifyIconV2.DEVICE_COMPUTER;
        }
        if (name.equals("TABLET")) {
            return SpotifyIconV2.DEVICE_TABLET;
        }
        if (name.equals("GAME_CONSOLE")) {
            return SpotifyIconV2.DEVICE_GAME_CONSOLE;
        }
        return SpotifyIconV2.DEVICE_MOBILE;
    }

    /**
     * Synchronized so the lookup and the put happen together: two threads asking for TV and STB at
     * once still end up sharing a single DEVICE_TV drawable.
     */
    public synchronized Drawable get(DeviceType type) {
        SpotifyIconV2 icon = iconFor(type);
        Drawable drawable = drawables.get(icon);
        if (drawable == null) {
            drawable = new SpotifyIconDrawable(context, icon);
            drawables.put(icon, drawable);
        }
        return drawable;
    }
}

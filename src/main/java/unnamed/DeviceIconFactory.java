/*
 * Turns a connect device into a coloured icon drawable. The device type and its grouping pick a
 * SpotifyIconV2 glyph. That glyph is then wrapped in a SpotifyIconDrawable of the requested colour
 * and size, using the stored Context. The type-to-icon mapping is static and works without an
 * instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.connect.model.DeviceType;
import com.spotify.mobile.android.connect.model.GaiaDevice;

public final class DeviceIconFactory {
    private final Context context;

    public DeviceIconFactory(Context context) {
        this.context = context;
    }

    /**
     * Types are compared with equals, in order, so deviceType must not be null. Several types
     * share an icon: STB and CAST_VIDEO use the TV glyph, while UNKNOWN, AUDIO_DONGLE and any
     * unlisted type fall back to the speaker.
     */
    public static SpotifyIconV2 getDeviceIcon(DeviceType deviceType, boolean isGroup) {
        if (deviceType.equals(DeviceType.GaiaTypes.UNKNOWN)) {
            return SpotifyIconV2.DEVICE_SPEAKER;
        } else if (deviceType.equals(DeviceType.GaiaTypes.COMPUTER)) {
            return SpotifyIconV2.DEVICE_COMPUTER;
        } else if (deviceType.equals(DeviceType.GaiaTypes.TABLET)) {
            return SpotifyIconV2.DEVICE_TABLET;
        } else if (deviceType.equals(DeviceType.GaiaTypes.SMARTPHONE)) {
            return SpotifyIconV2.DEVICE_MOBILE;
        } else if (deviceType.equals(DeviceType.GaiaTypes.SPEAKER) || deviceType.equals(DeviceType.GaiaTypes.CAST_AUDIO)) {
            // Grouping matters only here: a grouped SPEAKER or CAST_AUDIO device gets the
            // multi-speaker glyph, and an ungrouped one gets the single speaker.
            return isGroup ? SpotifyIconV2.DEVICE_MULTISPEAKER : SpotifyIconV2.DEVICE_SPEAKER;
        } else if (deviceType.equals(DeviceType.GaiaTypes.TV)) {
            return SpotifyIconV2.DEVICE_TV;
        } else if (deviceType.equals(DeviceType.GaiaTypes.AVR)) {
            return SpotifyIconV2.DEVICE_AVR;
        } else if (deviceType.equals(DeviceType.GaiaTypes.STB)) {
            return SpotifyIconV2.DEVICE_TV;
        } else if (deviceType.equals(DeviceType.GaiaTypes.AUDIO_DONGLE)) {
            return SpotifyIconV2.DEVICE_SPEAKER;
        } else if (deviceType.equals(DeviceType.GaiaTypes.GAME_CONSOLE)) {
            return SpotifyIconV2.DEVICE_GAME_CONSOLE;
        } else if (deviceType.equals(DeviceType.GaiaTypes.CAST_VIDEO)) {
            return SpotifyIconV2.DEVICE_TV;
        } else {
            return SpotifyIconV2.DEVICE_SPEAKER;
        }
    }

    public final Drawable createDeviceDrawable(GaiaDevice device, int color, float sizeSp) {
        DeviceType deviceType = device.getType();
        return createIconDrawable(getDeviceIcon(deviceType, device.isGrouped()), color, sizeSp);
    }

    public final SpotifyIconDrawable createIconDrawable(SpotifyIconV2 icon, int color, float sizeSp) {
        // sizeSp is handed to the drawable as given; the colour is applied afterwards through
        // setColor.
        SpotifyIconDrawable drawable = new SpotifyIconDrawable(context, icon, sizeSp);
        drawable.setColor(color);
        return drawable;
    }
}

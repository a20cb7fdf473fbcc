package unnamed;

import com.spotify.android.paste.graphics.SpotifyIconV2;

/** The icon that marks an explicit row (a row binder draws a component's icon by its name). */
final class ExplicitContentIcon {
    private ExplicitContentIcon() {
    }

    static SpotifyIconV2 create() {
        return SpotifyIconV2.EXPLICIT;
    }
}

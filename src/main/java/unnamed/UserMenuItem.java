package unnamed;

import com.spotify.android.paste.graphics.SpotifyIconV2;

/** The signed-in user's entry of a page's toolbar menu: the user name under the user icon. */
public final class UserMenuItem {

    private UserMenuItem() {
    }

    public static void add(ContextMenuBuilder builder, String username, EventLogger analytics) {
        builder.setHeader(username == null ? "" : username, SpotifyIconV2.ARTIST, false);
    }
}

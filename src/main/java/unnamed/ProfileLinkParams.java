package unnamed;

import android.content.Intent;

import com.spotify.android.flags.Flags;

/** What a profile link is resolved with: the link, its title, the user, the flags and the intent. */
final class ProfileLinkParams {
    final LinkUri link;
    final String title;
    final String username;
    final Flags flags;
    final Intent intent;

    ProfileLinkParams(LinkUri link, Flags flags, String username, String title, Intent intent) {
        this.link = link;
        this.title = title;
        this.username = username;
        this.flags = flags;
        this.intent = intent;
    }
}

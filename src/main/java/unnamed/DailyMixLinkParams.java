package unnamed;

import android.content.Intent;

import com.spotify.android.flags.Flags;

/** What a daily mix link is resolved with: the link, its title, the user, the flags and the intent. */
final class DailyMixLinkParams {
    final LinkUri link;
    final String title;
    final String username;
    final Flags flags;
    final Intent intent;

    DailyMixLinkParams(LinkUri link, Intent intent, String title, String username, Flags flags) {
        this.link = link;
        this.title = title;
        this.username = username;
        this.flags = flags;
        this.intent = intent;
    }
}

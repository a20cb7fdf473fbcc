package unnamed;

import android.content.Intent;

import com.spotify.android.flags.Flags;

/** What a folder link is resolved with: the link, its title, the user, the flags and the intent. */
final class FolderLinkParams {
    final LinkUri link;
    final String title;
    final String username;
    final Flags flags;
    final Intent intent;

    FolderLinkParams(LinkUri link, String title, String username, Flags flags, Intent intent) {
        this.link = link;
        this.title = title;
        this.username = username;
        this.flags = flags;
        this.intent = intent;
    }
}

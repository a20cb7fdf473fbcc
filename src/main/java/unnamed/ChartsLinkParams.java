package unnamed;

import com.spotify.android.flags.Flags;

/** What a charts link is resolved with: the link, the flags and its title. */
final class ChartsLinkParams {
    final LinkUri link;
    final Flags flags;
    final String title;

    ChartsLinkParams(LinkUri link, Flags flags, String title) {
        this.link = link;
        this.flags = flags;
        this.title = title;
    }
}

/*
 * Builds the share text as a message line, a newline, then the link URL.
 */
package unnamed;

import com.spotify.android.flags.Flags;

public final class ShareMessageBuilder {
    public static String buildShareText(ShareSession session, ShareLink shareLink, Flags flags) {
        Checks.checkNotNull(session);
        Checks.checkNotNull(shareLink);
        Checks.checkNotNull(flags);
        Checks.checkNotNull(session);
        // The default message is the title, a space and the subtitle; a non-empty post-to message
        // replaces it. For example, title "A", subtitle "B" and no message give "A B", a newline,
        // then the URL.
        String postToMessage = session.getTitle() + ' ' + session.getSubtitle();
        String temp = session.getPostToMessage();
        if (temp != null && !temp.isEmpty()) {
            postToMessage = temp;
        }
        String shareLinkUrl = shareLink.getUrl();
        return postToMessage
                + '\n'
                + shareLinkUrl;
    }
}

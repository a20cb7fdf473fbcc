package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

/** Whether a porcelain item reacts to taps: it does when it has a link or something to play. */
public final class PlayableLinks {
    private PlayableLinks() {
    }

    public static boolean isActionable(PorcelainNavigationLink link, RequestInfo playable) {
        return link != null || (playable != null && (playable.getUri() != null || playable.getContext() != null));
    }

    public static boolean isClickable(PorcelainNavigationLink link, RequestInfo playable) {
        return isActionable(link, playable);
    }
}

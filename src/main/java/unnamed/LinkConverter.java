package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableTarget;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;

/** Turns the link of a porcelain item into a hubs target. */
public final class LinkConverter {
    /** The action of a target that plays its uri instead of opening it. */
    public static final String ACTION_PLAY = "play";
    /** The action of a target that opens the context of its uri. */
    public static final String ACTION_CONTEXT = "context";

    private LinkConverter() {
    }

    /** The hubs target for a porcelain link, null for none: the uri, and an action unless the link just navigates. */
    public static HubsTarget toTarget(PorcelainNavigationLink link) {
        if (link == null) {
            return null;
        }
        PorcelainNavigationLink.Type type = link.getType();
        if (type == PorcelainNavigationLink.Type.b) {
            return HubsImmutableTarget.create(link.getUri(), ACTION_PLAY);
        }
        if (type == PorcelainNavigationLink.Type.d) {
            return HubsImmutableTarget.create(link.getUri(), ACTION_CONTEXT);
        }
        return HubsImmutableTarget.create(link.getUri());
    }
}

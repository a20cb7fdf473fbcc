package unnamed;

import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;

/** Builds what a card plays: a uri and the context it plays in. */
public final class ActionBuilder {
    public String uri;
    public String context;

    public PorcelainJsonPlayable build() {
        return new PorcelainJsonPlayable(uri, context);
    }
}

package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/** Builds the now-playing banner's context from the player state and the context's name. */
public final class NavigationContextFactory {
    private final Flags flags;

    public NavigationContextFactory(Flags flags) {
        this.flags = flags;
    }

    /** No state, no context: the banner shows nothing and opens nothing. */
    public NavigationContext create(PlayerState state, String contextName) {
        if (state == null) {
            return new NavigationContext(null, null, null);
        }
        String contextUri = state.contextUri();
        return new NavigationContext(contextName, contextUri, contextUri);
    }
}

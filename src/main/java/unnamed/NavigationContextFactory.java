package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/** Builds the now-playing banner's context from the player state and the context's name. */
public final class NavigationContextFactory {
    private final Flags flags;

    public NavigationContextFactory(Flags flags) {
        this.flags = flags;
    }

    /**
     * No state, no context: the banner shows nothing and opens nothing. The title is the context's
     * name as the player describes it; username is the session's user.
     */
    public NavigationContext create(PlayerState state, String username) {
        if (state == null) {
            return new NavigationContext(null, null, null);
        }
        String contextUri = state.contextUri();
        return new NavigationContext(state.contextMetadata().get("context_description"), contextUri, contextUri);
    }
}

package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.FeatureIdentifier;

import java.util.List;

/**
 * Handles the clicks on a hubs page's items: each click names a command (the target's first
 * action, "navigate" when it has none), and handleCommand carries it out. By default a command
 * opens the target's link in the main activity; screens override handleCommand for their own
 * commands and fall back to this one.
 */
public class BaseCommandHandler implements HubsActionListener {
    public static final String COMMAND_NAVIGATE = "navigate";
    public static final String COMMAND_PLAY_CONTEXT = "play_context";

    protected final Context context;
    protected final Flags flags;
    protected final Player player;
    protected final Object featureIdentifier;
    protected final FeatureContext featureContext;
    /** What starts playback for the page's play commands; may be null. */
    protected final Object playerCallbacks;

    public BaseCommandHandler(Context context, Flags flags, Player player, FeatureIdentifier identifier,
            FeatureContext featureContext, Object playerCallbacks) {
        this(context, flags, player, (Object) identifier, featureContext, playerCallbacks);
    }

    public BaseCommandHandler(Context context, Flags flags, Player player, InteractionLogger2 pageIdentifier,
            FeatureContext featureContext, Object playerCallbacks) {
        this(context, flags, player, (Object) pageIdentifier, featureContext, playerCallbacks);
    }

    private BaseCommandHandler(Context context, Flags flags, Player player, Object identifier,
            FeatureContext featureContext, Object playerCallbacks) {
        this.context = context;
        this.flags = flags;
        this.player = player;
        this.featureIdentifier = identifier;
        this.featureContext = featureContext;
        this.playerCallbacks = playerCallbacks;
    }

    /** A click (action 0) or long press (action -1) on target; true when it was handled. */
    public boolean onTargetSelected(HubsTarget target, int action, HubsItemEvent event) {
        if (target == null) {
            return false;
        }
        List<String> actions = target.actions();
        String name = actions == null || actions.isEmpty() ? COMMAND_NAVIGATE : actions.get(0);
        return handleCommand(name, target, action, event);
    }

    /**
     * Carries out the named command: "play_context" plays the context (with its options) the
     * clicked component carries; the default opens the target's link (onNavigate). The page's
     * player callbacks play the context when they take it.
     */
    protected boolean handleCommand(String name, HubsTarget target, int positionInSection, HubsItemEvent event) {
        if (COMMAND_PLAY_CONTEXT.equals(name) && playerCallbacks instanceof PlayerCallbacks && event != null
                && HubsPlayerContexts.playerContext(event.model) != null && ((PlayerCallbacks) playerCallbacks).canPlay()) {
            // The page's own player strategy plays it, from the track the options skip to.
            com.spotify.mobile.android.cosmos.player.v2.PlayOptionsSkipTo skipTo =
                    HubsPlayerContexts.playOptions(event.model).skipTo();
            ((PlayerCallbacks) playerCallbacks).play(HubsPlayerContexts.playerContext(event.model),
                    skipTo == null ? 0 : skipTo.trackIndex());
            return true;
        }
        if (COMMAND_PLAY_CONTEXT.equals(name) && player != null && event != null
                && HubsPlayerContexts.playerContext(event.model) != null) {
            player.play(HubsPlayerContexts.playerContext(event.model), HubsPlayerContexts.playOptions(event.model));
            return true;
        }
        return onNavigate(target, positionInSection, event);
    }

    /** Opens the target's link, if it has one; true when it did. */
    public boolean onNavigate(HubsTarget target, int position, HubsItemEvent event) {
        String uri = target.uri();
        if (uri == null || uri.isEmpty() || context == null) {
            return false;
        }
        navigate(uri, event, "navigate-forward");
        return true;
    }

    /** The same as navigate. */
    protected void openUri(String uri, HubsItemEvent event, String interaction) {
        navigate(uri, event, interaction);
    }

    /** Shows the screen of uri in the main activity; interaction names the kind of move. */
    protected void navigate(String uri, HubsItemEvent event, String interaction) {
        context.startActivity(IntentFactory2.create(context, uri).intent);
    }

    /** Handles the page's item clicks (see onTargetSelected). */
    @Override
    public void onAction(HubsTarget target, int position, HubsItemEvent event) {
        onTargetSelected(target, position, event);
    }

    /** Logs that the user acted on the item with uri (what they meant: follow, play ...). */
    protected void logInteraction(String uri, HubsItemEvent event, String userIntent) {
        EventLogger logger = ServiceLocator.has(EventLogger.class) ? ServiceLocator.get(EventLogger.class) : null;
        if (logger == null) {
            return;
        }
        String section = event != null && event.model != null ? event.model.componentId().id() : null;
        long position = event != null ? event.position : -1L;
        com.spotify.music.libs.viewuri.ViewUri page = featureContext != null ? featureContext.getViewUri() : null;
        logger.sendOpEvent(uri, "hit", userIntent, page == null ? "" : page.toString(), section, position);
    }
}

package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;

/**
 * Handles the play commands of a hubs page: "playFromContext" plays the context whose URI the
 * command's data holds (key "uri"), logged under the page's view URI. Other commands are ignored.
 */
public final class HubsPlayerController implements CommandHandler {
    static final String PLAY_FROM_CONTEXT = "playFromContext";
    static final String KEY_URI = "uri";

    private final Context context;
    private final Flags flags;
    private final Player player;
    private final FeatureContext featureContext;
    private final CommandHandler fallback;

    private HubsPlayerController(Context context, Flags flags, Player player, FeatureContext featureContext,
            CommandHandler fallback) {
        this.context = context;
        this.flags = flags;
        this.player = Preconditions2.checkNotNull(player);
        this.featureContext = featureContext;
        this.fallback = fallback == null ? CommandHandler.DEFAULT : fallback;
    }

    /** A controller for the page; fallback (null: ignore) gets the commands that are no play command. */
    public static HubsPlayerController create(Context context, Flags flags, Player player,
            FeatureContext featureContext, CommandHandler fallback) {
        return new HubsPlayerController(context, flags, player, featureContext, fallback);
    }

    @Override
    public void onEvent(HubsEvent event, CommandCallback callback) {
        String uri = event.data() == null ? null : event.data().string(KEY_URI);
        if (!PLAY_FROM_CONTEXT.equals(event.name()) || TextUtils.isEmpty(uri)) {
            fallback.handleCommand(event, callback);
            return;
        }
        String viewUri = featureContext != null && featureContext.getViewUri() != null
                ? featureContext.getViewUri().toString() : uri;
        player.playWithViewUri(PlayerContext.create(uri), PlayOptions.EMPTY, viewUri);
    }
}

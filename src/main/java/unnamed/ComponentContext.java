package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity;

/**
 * What a driving stage is made from: the driving screen, its root view and what its stages share
 * (flags, logging, the home lists, the player, the presenter factory, the saved extras).
 */
public final class ComponentContext {

    /** The name of a stage, as saved with the screen's state. */
    public static final class Stage {
        public final String name;

        public Stage(String name) {
            this.name = name;
        }
    }

    /** The player as the play-first stage's components use it. */
    public static final class PlayerHolder {
        public final PlayerApi playerApi;

        public PlayerHolder(PlayerApi playerApi) {
            this.playerApi = playerApi;
        }
    }

    public final DrivingActivity activity;
    public final ViewGroup rootView;
    public final Flags flags;
    public final InteractionLogger3 interactionLogger;
    public final HomeShelves homeShelves;
    /** The home lists the play-first stage picks from (the same shelves). */
    public final HomeShelves listSource;
    public final String username;
    public final DrivingPresenterFactory presenterFactory;
    public final Stage viewModel;
    public final DrivingSessionLogger eventSink;
    public final DrivingNavigator navigator;
    public final Player playerApi;
    public final PlayerHolder playerHolder;
    public final Object lifecycle;
    public final String clientId;
    public final Bundle extras;
    /** Which home list the play-first stage starts from ("recently_played" or "your_music"). */
    public final String sourceKey;
    /** The id of the driving session (see DrivingSessionLogger). */
    public final String sessionStarter;

    public ComponentContext(DrivingActivity activity, ViewGroup rootView, Flags flags, InteractionLogger3 interactionLogger,
            HomeShelves homeShelves, String username, DrivingPresenterFactory presenterFactory, Stage stage,
            DrivingSessionLogger eventSink, DrivingNavigator navigator, Player player, PlayerApi playerApi,
            String clientId, Bundle extras, String sourceKey, String sessionId) {
        this.activity = activity;
        this.rootView = rootView;
        this.flags = flags;
        this.interactionLogger = interactionLogger;
        this.homeShelves = homeShelves;
        this.listSource = homeShelves;
        this.username = username;
        this.presenterFactory = presenterFactory;
        this.viewModel = stage;
        this.eventSink = eventSink;
        this.navigator = navigator;
        this.playerApi = player;
        this.playerHolder = new PlayerHolder(playerApi);
        this.lifecycle = activity;
        this.clientId = clientId;
        this.extras = extras == null ? new Bundle() : extras;
        this.sourceKey = sourceKey;
        this.sessionStarter = sessionId;
    }
}

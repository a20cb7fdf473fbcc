/*
 * Assembles the driving mode's first stage. It wraps the activity in a view context and registers
 * three components for the play-first stage: a player-state source, the audiopilot presenter
 * backed by a playlist browse, and a playlist list model. It then builds the stage around a
 * playback manager that is restored from saved extras when possible, and sets the stage layout.
 */
package unnamed;

import android.view.LayoutInflater;

import com.google.common.collect.ImmutableMap;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity;
import com.spotify.mobile.android.spotlets.drivingmode.stages.playfirst.DrivingPlaybackManager;

import java.io.Serializable;

public final class DrivingComponentFactory implements ComponentFactory2 {
    @Override
    public final Component create(ComponentContext componentContext) {
        DrivingActivity activity = componentContext.activity;
        PlayerApi playerApi = componentContext.playerHolder.playerApi;
        DrivingActivity activity2 = componentContext.activity;
        ViewContext viewContext = new ViewContext(activity2, componentContext.lifecycle, LayoutInflater.from(activity2));
        // Registrations happen before the stage is built, so the stage can look these components
        // up by class.
        ComponentRegistry.forStage(PlayFirstStage.PLAY_FIRST_CLASS_NAME).register(DrivingPlayerStateSource.class, new DrivingPlayerStateSource(viewContext, ServiceLocator.get(RxPlayerState.class), playerApi, new SoundPlayer(activity)));
        // The presenter's repository browses the audiopilot hub path and asks for up to 100 items
        // through the limit parameter.
        ComponentRegistry.forStage(PlayFirstStage.PLAY_FIRST_CLASS_NAME).register(AudiopilotPresenter.class, new AudiopilotPresenter(viewContext, new PlaylistRepository(new BrowseRequest(componentContext.activity, componentContext.clientId, new FlagsProvider(componentContext.flags), "/vanilla/v1/views/hub2/audiopilot", ImmutableMap.of("limit", "100"))), playerApi));
        ComponentRegistry.forStage(PlayFirstStage.PLAY_FIRST_CLASS_NAME).register(PlaylistListModel.class, PlaylistListModel.create(viewContext, componentContext.playerHolder.playerApi, componentContext.listSource, componentContext.activity));
        Serializable serializable = componentContext.extras.getSerializable(DrivingStateKeys.PLAYBACK_STATE);
        // Only a SavedState instance is passed on; a missing value or one of another type becomes
        // null, and the manager then starts without restored state.
        if (!(serializable instanceof DrivingPlaybackManager.SavedState)) {
            serializable = null;
        }
        PlayFirstStage playFirstStage = new PlayFirstStage(new DrivingPlaybackManager(ServiceLocator.get(RxPlayerState.class), componentContext.playerHolder.playerApi, new DrivingSessionLogger(new DrivingSessionLogs()), componentContext.sessionStarter, componentContext.flags, componentContext.listSource.resolve(componentContext.sourceKey), (DrivingPlaybackManager.SavedState) serializable), viewContext);
        // The layout is set on the shared view context after the stage has been built from it.
        viewContext.setLayout(2130903190);
        return playFirstStage;
    }
}

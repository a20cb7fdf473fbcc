/*
 * Builds the presenters for each driving stage by passing views and collaborators straight into
 * constructors; only the hubs and player presenters for a HubsContentView also receive the context
 * held here.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.spotlets.drivingmode.stages.common.DrivingPlayerPresenter;

/** Makes the presenters of the driving stages. */
public final class DrivingPresenterFactory {
    private final Context context;

    public DrivingPresenterFactory(Context context) {
        this.context = context;
    }

    /**
     * Nothing is kept between calls; each call returns a new presenter.
     */
    public StageViewModel createStageViewModel(DrivingStageView view, ComponentContext.Stage stage, DrivingSessionLogger sessionLogger, DrivingNavigator navigator) {
        return new StageViewModel(view, stage, sessionLogger, navigator);
    }

    public DrivingViewPresenter createDrivingViewPresenter(DrivingView view, ComponentContext.Stage stage, DrivingSessionLogger sessionLogger, DrivingNavigator navigator) {
        return new DrivingViewPresenter(view, stage, sessionLogger, navigator);
    }

    /**
     * Overloaded name: this version takes the shelves, player and mode, while the one below takes
     * only a HubsContentView and returns a different presenter type.
     */
    public DrivingPlayerPresenter createPlayerPresenter(HomeShelves homeShelves, Player player, PlayerPresenterMode mode, PlayerView view) {
        return new DrivingPlayerPresenter(homeShelves, player, mode, view);
    }

    /**
     * Alias that delegates to createPlayerPresenter, so both names return an identically built
     * DrivingPlayerPresenter.
     */
    public DrivingPlayerPresenter createDrivingPlayerPresenter(HomeShelves homeShelves, Player player, PlayerPresenterMode mode, PlayerView view) {
        return createPlayerPresenter(homeShelves, player, mode, view);
    }

    public HubsStagePresenter createHubsPresenter(HubsContentView view) {
        return new HubsStagePresenter(view, context);
    }

    public PlayerPresenter createPlayerPresenter(HubsContentView view) {
        return new PlayerPresenter(view, context);
    }
}

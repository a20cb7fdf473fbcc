package unnamed;

import android.view.View;
import com.google.common.base.Preconditions;

import com.spotify.mobile.android.spotlets.drivingmode.stages.common.DrivingPlayerPresenter;

/**
 * Takes four collaborators but keeps none of them; each is only passed to Preconditions.checkNotNull.
 */
final class DrivingStageRegistrar
    implements PlayerStageViewBinder
{

    public DrivingStageRegistrar(DrivingPlayerPresenter drivingplayerpresenter, DrivingModeObserver drivingmodeobserver, View view, HubsBinding hubsBinding)
    {
        Preconditions.checkNotNull(drivingplayerpresenter);
        Preconditions.checkNotNull(drivingmodeobserver);
        Preconditions.checkNotNull(view);
        Preconditions.checkNotNull(hubsBinding);
    }
}

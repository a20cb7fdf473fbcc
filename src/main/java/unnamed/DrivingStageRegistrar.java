package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.drivingmode.stages.common.DrivingPlayerPresenter;

/**
 * Takes four collaborators but keeps none of them; each is only passed to ekz.a.
 */
final class DrivingStageRegistrar
    implements PlayerStageViewBinder
{

    public DrivingStageRegistrar(DrivingPlayerPresenter drivingplayerpresenter, DrivingModeObserver drivingmodeobserver, View view, HubsBinding hubsBinding)
    {
        ekz.a(drivingplayerpresenter);
        ekz.a(drivingmodeobserver);
        ekz.a(view);
        ekz.a(hubsBinding);
    }
}

/*
 * Records, across a save and restore of activity state, whether the activity was changing
 * configurations, storing that flag in the instance state bundle under one key.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ChangingConfigurationsTracker extends LifecycleBase {
    boolean changingConfigurations;
    private final Activity activity;

    public ChangingConfigurationsTracker(Activity activity, CellTracker lifecycle) {
        this.activity = activity;
        lifecycle.addListener(this);
    }

    @Override
    public final void onRestoreInstanceState(Bundle instanceState) {
        // A null bundle or a missing key gives false.
        this.changingConfigurations = instanceState != null && instanceState.getBoolean("is_changing_configurations");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_changing_configurations", this.activity.isChangingConfigurations());
    }
}

package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.AnimationController;

import dagger.internal.Factory;

/**
 * Wires an auto-trial dialog that no graph injected, from the same factories the graphs use: its
 * animation controller, its presenter (events, the shared auto-trial state, the app's session)
 * and its playback dependencies.
 */
public final class AutoTrialHosts {

    private AutoTrialHosts() {
    }

    public static void wire(AutoTrialHost host, Context context) {
        final Resources resources = context.getResources();
        AnimationController animationController = AnimationControllerFactory.create().get();
        host.animationController = animationController;
        host.presenter = AutoTrialPresenterFactory.create(
                AutoTrialLoggerFactory.create(AutoTrialEventsFactory.create(), null),
                new Factory<Resources>() {
                    @Override
                    public Resources get() {
                        return resources;
                    }
                },
                AutoTrialStateStoreFactories.create(AutoTrialStateObservableFactory.create(null)),
                Instances.of(animationController), null, null, null).get();
        host.playerDependencies = AutoTrialPlayerDependenciesFactory.create(null, Instances.of(context), null).get();
    }
}

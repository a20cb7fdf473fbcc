/*
 * Dagger factory that builds a new AutoTrialPresenter on every get(). Each of the four stored
 * providers is asked once per call. The playback source is wrapped in a fresh PlayerManager, and
 * two app-wide services are fetched from ServiceLocator at that moment rather than at create().
 */
package unnamed;

import android.content.res.Resources;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.AnimationController;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialInterface;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Makes the auto-trial dialog's presenter: its listener, resources, playback source and animation
 * controller come from the graph; the session and the schedulers are the app's (the last three
 * providers the graphs hand over are not read).
 */
public final class AutoTrialPresenterFactory implements Factory<AutoTrialInterface.Presenter> {
    private final Provider<? extends AutoTrialListener> listenerProvider;
    private final Provider<Resources> resourcesProvider;
    /**
     * Any PlayerStateSource fits, for example the AutoTrialStateStore from
     * AutoTrialStateStoreFactories.
     */
    private final Provider<? extends PlayerStateSource> sourceProvider;
    /**
     * This is asked separately from any animation controller injected into the dialog host. The
     * two match only if this provider returns the same instance each time.
     */
    private final Provider<AnimationController> animationControllerProvider;

    private AutoTrialPresenterFactory(Provider<? extends AutoTrialListener> listenerProvider, Provider<Resources> resourcesProvider,
            Provider<? extends PlayerStateSource> sourceProvider, Provider<AnimationController> animationControllerProvider) {
        this.listenerProvider = listenerProvider;
        this.resourcesProvider = resourcesProvider;
        this.sourceProvider = sourceProvider;
        this.animationControllerProvider = animationControllerProvider;
    }

    public static Factory<AutoTrialInterface.Presenter> create(Provider<? extends AutoTrialListener> listenerProvider,
            Provider<Resources> resourcesProvider, Provider<? extends PlayerStateSource> sourceProvider,
            Provider<AnimationController> animationControllerProvider, Provider<?> fifth, Provider<?> sixth, Provider<?> seventh) {
        return new AutoTrialPresenterFactory(listenerProvider, resourcesProvider, sourceProvider, animationControllerProvider);
    }

    @Override
    public AutoTrialInterface.Presenter get() {
        // Arguments follow the constructor's order: listener, resources, PlayerManager, animation
        // controller, navigation holder, schedulers. Because the PlayerManager is created here,
        // two presenters never share one, even when the source provider hands back the same
        // source.
        return new AutoTrialPresenter(listenerProvider.get(), resourcesProvider.get(), new PlayerManager(sourceProvider.get()),
                animationControllerProvider.get(), ServiceLocator.get(NavigationObservableHolder.class),
                ServiceLocator.get(SchedulerProvider.class));
    }
}

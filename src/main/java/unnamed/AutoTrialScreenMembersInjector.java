/*
 * MembersInjector for AutoTrialScreen with the same three fields as the player fragment's
 * injector. Both hosts of the auto-trial dialog end up with an animation controller, a presenter
 * and AutoTrialPlayerDependencies.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.autotrial.AnimationController;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialInterface;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets a AutoTrialScreen's animation controller, presenter and playback dependencies. */
public final class AutoTrialScreenMembersInjector implements MembersInjector<AutoTrialScreen> {
    private final Provider<AnimationController> animationControllerProvider;
    private final Provider<AutoTrialInterface.Presenter> presenterProvider;
    /**
     * If this comes from AutoTrialPlayerDependenciesFactory, a player provider that is null,
     * throws a RuntimeException or gives no Player leaves the dependencies' player null.
     */
    private final Provider<AutoTrialPlayerDependencies> dependenciesProvider;

    private AutoTrialScreenMembersInjector(Provider<AnimationController> animationControllerProvider,
            Provider<AutoTrialInterface.Presenter> presenterProvider, Provider<AutoTrialPlayerDependencies> dependenciesProvider) {
        this.animationControllerProvider = animationControllerProvider;
        this.presenterProvider = presenterProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static MembersInjector<AutoTrialScreen> create(Provider<AnimationController> animationControllerProvider,
            Provider<AutoTrialInterface.Presenter> presenterProvider, Provider<AutoTrialPlayerDependencies> dependenciesProvider) {
        return new AutoTrialScreenMembersInjector(animationControllerProvider, presenterProvider, dependenciesProvider);
    }

    @Override
    public void injectMembers(AutoTrialScreen instance) {
        // Rejects null before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() per provider per call, in field order.
        instance.animationController = animationControllerProvider.get();
        instance.presenter = presenterProvider.get();
        instance.playerDependencies = dependenciesProvider.get();
    }
}

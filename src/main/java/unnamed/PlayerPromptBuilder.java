/*
 * Creates the PlayerPromptFragment injector of the player activity graph: seedInstance keeps the
 * fragment, and build() throws IllegalStateException if none was kept. Otherwise it returns an
 * injector that defers to Dagger's no-op members injector.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.internal.MembersInjectors;

/**
 * Builds the player activity graph's injector of a PlayerPromptFragment, which has no injected members.
 */
final class PlayerPromptBuilder extends AndroidInjector.Builder {
    private final PlayerActivityComponent activityComponent;
    PlayerPromptFragment fragment;

    PlayerPromptBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector build() {
        if (fragment == null) {
            throw new IllegalStateException(PlayerPromptFragment.class.getCanonicalName() + " must be set");
        }
        return new AndroidInjector<PlayerPromptFragment>() {
            @Override
            public void inject(PlayerPromptFragment instance) {
                // A no-op injector is obtained on every inject call, and it acts on the argument
                // rather than the seeded fragment.
                MembersInjectors.<PlayerPromptFragment>noOp().injectMembers(instance);
            }
        };
    }

    @Override
    public void seedInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((PlayerPromptFragment) instance);
    }
}

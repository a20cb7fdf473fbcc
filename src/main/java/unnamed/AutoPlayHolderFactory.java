/*
 * Builds an AutoPlayHolder on each get as a Dagger factory, handing the controller provider itself
 * to the new holder.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoPlayHolderFactory implements Factory<AutoPlayHolder> {
    private final Provider<AutoPlayController2> controllerProvider;

    private AutoPlayHolderFactory(Provider<AutoPlayController2> controllerProvider) {
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
    }

    public static Factory<AutoPlayHolder> create(Provider<AutoPlayController2> controllerProvider) {
        return new AutoPlayHolderFactory(controllerProvider);
    }

    @Override
    public final AutoPlayHolder get() {
        // The provider is passed unresolved; calling get here would build a controller eagerly.
        return new AutoPlayHolder(this.controllerProvider);
    }
}

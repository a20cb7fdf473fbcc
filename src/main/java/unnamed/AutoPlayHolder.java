/*
 * Keeps the controller provider rather than a controller, so a controller is made only when a user
 * of the holder calls get.
 */
package unnamed;
import javax.inject.Provider;

public final class AutoPlayHolder {
    public final Provider<AutoPlayController2> controllerProvider;

    public AutoPlayHolder(Provider<AutoPlayController2> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }
}

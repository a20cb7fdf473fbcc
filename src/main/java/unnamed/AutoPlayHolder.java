package unnamed;

/**
 * Keeps the provider itself, so each get() on it may build another controller.
 */
public final class AutoPlayHolder {
    public final qvv<AutoPlayController2> controllerProvider;

    public AutoPlayHolder(qvv<AutoPlayController2> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }
}

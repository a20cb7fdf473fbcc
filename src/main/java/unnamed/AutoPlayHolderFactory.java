package unnamed;

public final class AutoPlayHolderFactory implements pqq<AutoPlayHolder> {
    private final qvv<AutoPlayController2> controllerProvider;

    private AutoPlayHolderFactory(qvv<AutoPlayController2> controllerProvider) {
        assert controllerProvider != null;
        this.controllerProvider = controllerProvider;
    }

    public static pqq<AutoPlayHolder> create(qvv<AutoPlayController2> controllerProvider) {
        return new AutoPlayHolderFactory(controllerProvider);
    }

    @Override
    public final AutoPlayHolder get() {
        // Passes the provider, not a controller, so nothing is built until the holder asks.
        return new AutoPlayHolder(this.controllerProvider);
    }
}

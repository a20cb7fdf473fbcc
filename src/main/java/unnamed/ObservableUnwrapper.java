package unnamed;

/**
 * Identity function: returns each inner observable as it is.
 */
final class ObservableUnwrapper implements rmp<rlh<PlaylistResponse>, rlh<PlaylistResponse>> {
    ObservableUnwrapper() {
    }

    @Override
    public final Object call(Object obj) {
        return (rlh) obj;
    }
}

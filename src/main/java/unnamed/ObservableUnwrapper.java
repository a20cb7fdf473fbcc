package unnamed;
import rx.Observable;

/**
 * Identity function: returns each inner observable as it is.
 */
final class ObservableUnwrapper implements rmp {
    ObservableUnwrapper() {
    }

    @Override
    public final Object call(Object obj) {
        return (Observable) obj;
    }
}

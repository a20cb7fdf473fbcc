package unnamed;

/**
 * Told when an animated (or asynchronous) step starts, completes, or when the view showing it is
 * dismissed. Completion counts as a dismissal unless an implementor says otherwise.
 */
public interface AnimationCallback {

    default void onStart() {
    }

    default void onComplete() {
        onDismissed();
    }

    default void onDismissed() {
    }
}

package unnamed;

/**
 * Told when the user pages a track carousel to the next or the previous track. Implement either
 * pair of names; each defaults to the other.
 */
public interface CarouselCallbacks {
    default void onNext() {
        onSkipToNext();
    }

    default void onPrevious() {
        onSkipToPrevious();
    }

    default void onSkipToNext() {
    }

    default void onSkipToPrevious() {
    }
}

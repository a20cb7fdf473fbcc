package unnamed;

/**
 * Checks that the element is non-null.
 */
public final class DefaultTransform implements rmp {

    @Override
    public final Object call(Object o) {
        // Returns a Boolean, true only for non-null input; the element itself is never passed on.
        return o != null;
    }
}

package unnamed;

import rx.functions.Func1;

/**
 * Checks that the element is non-null.
 */
public final class DefaultTransform implements Func1 {

    @Override
    public final Object call(Object o) {
        // Returns a Boolean, true only for non-null input; the element itself is never passed on.
        return o != null;
    }
}

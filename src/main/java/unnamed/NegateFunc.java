/*
 * Returns the logical inverse of its Boolean; a null input throws NullPointerException on
 * unboxing.
 */
package unnamed;
import rx.functions.Func1;

final class NegateFunc implements Func1<Boolean, Boolean> {
    NegateFunc() {
    }

    @Override
    public final Boolean call(Boolean value) {
        return Boolean.valueOf(!value.booleanValue());
    }
}

/*
 * Logical AND of two Boolean values for Rx; unboxing a null operand throws NullPointerException.
 */
package unnamed;
import rx.functions.Func2;

final class AndCombiner implements Func2<Boolean, Boolean, Boolean>
    {
        @Override
        public final Boolean call(final Boolean first, final Boolean second) {
            return first && second;
        }
    }

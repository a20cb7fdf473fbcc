/*
 * Returns its Boolean argument unchanged, null included.
 */
package unnamed;
import rx.functions.Func1;

final class IdentityFunc implements Func1<Boolean, Boolean>
    {
        @Override
        public final Boolean call(final Boolean value) {
            return value;
        }
    }

/*
 * Filter that lets through only ValidationResults whose valid flag is true, returned as a boxed
 * Boolean.
 */
package unnamed;

import rx.functions.Func1;

final class SignupValidatorValidFilter implements Func1 {
    SignupValidatorValidFilter() {
    }

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((ValidationResult) obj).valid);
    }
}

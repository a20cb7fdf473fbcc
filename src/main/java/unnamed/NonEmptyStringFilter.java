/*
 * Rx predicate that is true only for a String that is neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;
import rx.functions.Func1;

final class NonEmptyStringFilter implements Func1 {
    NonEmptyStringFilter() {
    }

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(!TextUtils.isEmpty((String) obj));
    }
}

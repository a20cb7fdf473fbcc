package unnamed;

import android.text.TextUtils;

final class NonEmptyStringFilter implements Func1<String, Boolean> {
    NonEmptyStringFilter() {
    }

    @Override
    public final Object call(Object obj) {
        // Drops both null and empty strings, since TextUtils.isEmpty treats them alike.
        return Boolean.valueOf(!TextUtils.isEmpty((String) obj));
    }
}

package unnamed;

import android.text.TextUtils;

/** Argument checks of the Play services client code. */
final class Preconditions4 {
    private Preconditions4() {
    }

    static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}

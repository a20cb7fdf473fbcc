package unnamed;

import android.os.Bundle;

/**
 * How the login-retry screen explains a held-back login: an extended grace period (shown in days
 * or months) and whether the wait is forced; kept in the fragment's arguments.
 */
public final class OverloadedLoginGraceArguments {

    private static final String KEY_EXTENDED = "grace_extended";
    private static final String KEY_FORCED = "grace_forced";

    public final boolean extended;
    public final boolean forced;

    public OverloadedLoginGraceArguments(boolean extended, boolean forced) {
        this.extended = extended;
        this.forced = forced;
    }

    public OverloadedLoginGraceArguments(Bundle arguments) {
        this(arguments != null && arguments.getBoolean(KEY_EXTENDED), arguments != null && arguments.getBoolean(KEY_FORCED));
    }

    public final void writeTo(Bundle arguments) {
        arguments.putBoolean(KEY_EXTENDED, extended);
        arguments.putBoolean(KEY_FORCED, forced);
    }
}

/*
 * Holds one Android Context, fixed at construction, in a package-visible field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder4 {
    final Context context;

    public ContextHolder4(Context context) {
        this.context = context;
    }
}

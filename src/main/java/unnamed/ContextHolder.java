package unnamed;

import android.content.Context;

/**
 * Holds the context used to create item rows.
 */
final class ContextHolder {
    final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

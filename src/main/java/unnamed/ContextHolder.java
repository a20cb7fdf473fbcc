/*
 * Wraps a Context so ContextMenuPresenter can pass it to the row factories; the second constructor
 * ignores its byte argument.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public ContextHolder(Context context, byte b) {
        this(context);
    }
}

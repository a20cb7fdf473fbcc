package unnamed;

import android.content.Context;

public final class ContextHolder {
    final Context context;

    private ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * The byte argument is ignored. It only selects this public constructor.
     */
    public ContextHolder(Context context, byte b) {
        this(context);
    }
}

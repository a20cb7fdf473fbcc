package unnamed;

import android.content.Context;

/**
 * Impression listener bound to a context.
 */
public class ImpressionLogger2 implements ImpressionListener {
    final Context context;

    public ImpressionLogger2(Context context) {
        this.context = context;
    }
}

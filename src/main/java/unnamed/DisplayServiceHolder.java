package unnamed;

import android.content.Context;

/**
 * Adds nothing to DisplayHelper beyond the lookup made in its constructor.
 */
final class DisplayServiceHolder extends DisplayHelper {

    public DisplayServiceHolder(Context context) {
        // The service is only looked up; the result is not kept.
        context.getSystemService(Context.DISPLAY_SERVICE);
    }
}

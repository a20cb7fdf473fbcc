/*
 * Starts the track menu step chain with a new EntityShareBuilder.
 */
package unnamed;

import android.content.Context;

public final class ShareBuilderFactory {
    static ShareStartStep create(Context context) {
        return new EntityShareBuilder(context);
    }
}

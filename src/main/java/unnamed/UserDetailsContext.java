/*
 * Holds an Android Context in a final field for the presenter's use.
 */
package unnamed;

import android.content.Context;

public final class UserDetailsContext {
    public final Context context;

    public UserDetailsContext(Context context) {
        this.context = context;
    }
}

/*
 * Holds a FindHubsModelFactory built from a context; FindHubsModelSource takes its default model
 * as the loading placeholder.
 */
package unnamed;

import android.content.Context;

public final class FindComponentsHolder {
    public final FindHubsModelFactory factory;

    public FindComponentsHolder(Context context) {
        this.factory = new FindHubsModelFactory(context);
    }
}

/*
 * Holds the activity's extras Bundle as one injectable value.
 */
package unnamed;

import android.os.Bundle;

public final class InvalidTrackBundle {
    public final Bundle extras;

    public InvalidTrackBundle(Bundle extras) {
        this.extras = extras;
    }
}

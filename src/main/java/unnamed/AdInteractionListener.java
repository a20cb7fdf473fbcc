package unnamed;

import android.content.Context;

/** Hears the user's interactions with the activity's ads and logs them (an AdEventLogger for the activity). */
public class AdInteractionListener extends AdEventLogger {
    public AdInteractionListener(Context context) {
        super(context);
    }
}

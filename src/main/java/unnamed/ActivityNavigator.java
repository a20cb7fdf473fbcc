/*
 * Turns link URIs into intents through IntentFactory2 and starts them from the activity it was
 * built with. Both string forms end in navigate(Intent).
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Opens link URIs and intents from one activity. */
public class ActivityNavigator implements Navigator {
    private final Activity activity;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigate(String uri) {
        navigate(IntentFactory2.create(activity, uri).intent);
    }

    @Override
    public void navigateWithExtras(String uri, Bundle extras) {
        // The extras are put on the built intent before it starts. putExtras returns the holder
        // whose intent field is then read.
        navigate(IntentFactory2.create(activity, uri).putExtras(extras).intent);
    }

    public void navigate(Intent intent) {
        // Starting from the activity rather than an application context keeps the new screen in
        // that activity's task.
        activity.startActivity(intent);
    }

    /** The activity it opens from. */
    public Activity activity() {
        return activity;
    }
}

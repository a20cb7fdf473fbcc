package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens link URIs and intents from one activity. */
public class ActivityNavigator {
    private final Activity activity;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    public void navigate(String uri) {
        navigate(IntentFactory2.create(activity, uri).intent);
    }

    public void navigate(Intent intent) {
        activity.startActivity(intent);
    }

    public void openPlaylist(String playlistUri) {
        navigate(playlistUri);
    }
}

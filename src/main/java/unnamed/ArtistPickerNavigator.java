package unnamed;

import android.app.Activity;

/** Leaves the artist picker: to the start screen once artists are picked, or back. */
public final class ArtistPickerNavigator {
    private final Activity activity;

    public ArtistPickerNavigator(Activity activity) {
        this.activity = activity;
    }

    public void onArtistsPicked() {
        activity.startActivity(IntentFactory2.create(activity, com.spotify.music.libs.viewuri.ViewUri.SCHEME + "home").intent);
        activity.finish();
    }

    public void close() {
        activity.finish();
    }
}

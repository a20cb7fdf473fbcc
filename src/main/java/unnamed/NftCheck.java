package unnamed;

import android.app.Activity;

import com.spotify.music.spotlets.nft.gravity.education.NftEducationDialogActivity;

/**
 * Whether the free-tier now playing screen still owes its one-time note on how free-tier playback
 * works: the first screen shown tells it (its note, and the free-tier education dialog over the
 * screen's activity), and the preferences remember that it was told.
 */
public final class NftCheck {
    private final NftPreferences preferences;
    private final Activity activity;

    public NftCheck(NftPreferences preferences) {
        this(preferences, null);
    }

    public NftCheck(NftPreferences preferences, Activity activity) {
        this.preferences = preferences;
        this.activity = activity;
    }

    /** True the first time only: the note is then marked as shown. */
    public boolean takeEducation() {
        if (preferences.getFlag(NftPreferences.NPV_TINKERBELL_EDUCATION_SHOWN)) {
            return false;
        }
        preferences.setFlag(NftPreferences.NPV_TINKERBELL_EDUCATION_SHOWN, true);
        if (activity != null) {
            activity.startActivity(NftEducationDialogActivity.createIntent(activity,
                    activity.getString(R.string.nft_preferences_on_player_state_update_2),
                    activity.getString(R.string.nft_preferences_on_player_state_update)));
        }
        return true;
    }
}

package unnamed;

import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationNamingActivity;

/**
 * The contract for injecting members into an AssistedCurationNamingActivity, taking one activity
 * per call.
 */
public interface AssistedCurationNamingInjector {
    void injectMembers(AssistedCurationNamingActivity assistedCurationNamingActivity);
}

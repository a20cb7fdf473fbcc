/*
 * The contract for injecting members into an AssistedCurationActivity, taking one activity per
 * call.
 */
package unnamed;

import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;

public interface AssistedCurationInjector {
    void injectMembers(AssistedCurationActivity assistedCurationActivity);
}

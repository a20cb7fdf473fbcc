/*
 * Three callbacks: readiness, loaded Flags, and failure carrying an intent action string.
 */
package unnamed;

import com.spotify.android.flags.Flags;

public interface MediaCallback {
    void onReady();

    void onFlagsLoaded(Flags flags);

    void onFailure(String intentAction);
}

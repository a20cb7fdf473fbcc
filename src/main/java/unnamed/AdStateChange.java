/*
 * Holds one ad state type and whether it became active; toString gives the type followed by "
 * active" or " inactive".
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.rules.AdRules;

/** One ad state that became active or inactive. */
public final class AdStateChange {
    public final AdRules.StateType type;
    public final boolean active;

    public AdStateChange(AdRules.StateType type, boolean active) {
        this.type = type;
        this.active = active;
    }

    @Override
    public String toString() {
        return type + (active ? " active" : " inactive");
    }
}

package unnamed;

import com.spotify.mobile.android.spotlets.ads.rules.AdRules;

/**
 * Holds ad playback back while the app plays something ads must not interrupt
 * (PLAYBACK_BLOCKED): AdRules then answers "not allowed" for the "playback" rule.
 */
public class PlaybackRule extends AdRule {
    static final String RULE = "playback";

    private boolean blocked;

    @Override
    protected final void onEnable() {
        ServiceLocator.get(AdRules.class).set(RULE, true);
    }

    @Override
    protected final void onDisable() {
        ServiceLocator.get(AdRules.class).set(RULE, false);
    }

    @Override
    public final void onAdStateChanged(AdStateChange state) {
        if (state.type == AdRules.StateType.PLAYBACK_BLOCKED && state.active != blocked) {
            blocked = state.active;
            if (blocked) {
                disable();
            } else {
                enable();
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return !blocked;
    }

    @Override
    public final boolean isDisabled() {
        return blocked;
    }

    @Override
    protected final String getName() {
        return getClass().getSimpleName();
    }
}

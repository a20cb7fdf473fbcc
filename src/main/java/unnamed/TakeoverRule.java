/*
 * Turns the service-located TakeoverManager's enabled flag on or off, following only the
 * TAKEOVER_BLOCKED state. The flag playing holds that state's latest active value. The rule is
 * enabled while it is false, and the manager is switched only when that changes.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.rules.AdRules;

import java.util.EnumSet;

/**
 * Marks the takeover as allowed or disallowed based on the TAKEOVER_BLOCKED state.
 */
public class TakeoverRule extends AdRule {
    private static final EnumSet<AdRules.StateType> watchedStates = EnumSet.of(AdRules.StateType.TAKEOVER_BLOCKED);

    private boolean playing;

    @Override
    protected final void onEnable() {
        ServiceLocator.get(TakeoverManager.class).enabled = true;
    }

    @Override
    public final void onAdStateChanged(AdStateChange state) {

        if(watchedStates.contains(state.type)) {
            // Despite its name, wasDisabled holds isEnabled() from before the update.
            final boolean wasDisabled = isEnabled();

            if(AdRules.StateType.TAKEOVER_BLOCKED.equals(state.type)) {
                playing = state.active;
            }

            boolean enabled = isEnabled();
            // For example, blocked going from false to true turns enabled from true to false, and
            // since wasDisabled is true, onDisable sets the manager's flag to false. An unchanged
            // result calls neither hook.
            if(enabled != wasDisabled) {
                if(wasDisabled) {
                    onDisable();
                } else {
                    onEnable();
                }
            }
        }
    }

    @Override
    protected final void onDisable() {
        ServiceLocator.get(TakeoverManager.class).enabled = false;
    }

    @Override
    public final boolean isEnabled() {
        return !playing;
    }

    @Override
    public final boolean isDisabled() {
        return playing;
    }

    @Override
    protected final String getName() {
        return getClass().getSimpleName();
    }
}

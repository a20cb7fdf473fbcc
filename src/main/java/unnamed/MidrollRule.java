/*
 * Turns the watch-now midroll slot on or off through the service-located AdSlotManager, following
 * only the WATCHNOW_BLOCKED state. The map records that state's latest active flag. The rule
 * counts as disabled only when the flag is present and true, and the slot is switched only when
 * that result changes.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.ads.rules.AdRules;

import java.util.HashMap;
import java.util.Map;

/**
 * Disables the watch-now midroll slot while the watched state is active.
 */
public class MidrollRule extends AdRule {

    private final AdSlotManager adSlots;

    // the tracked states and their flags
    private final Map<AdRules.StateType, Boolean> stateFlags = new HashMap<AdRules.StateType, Boolean>();

    public MidrollRule() {
        adSlots = ServiceLocator.get(AdSlotManager.class);
    }

    @Override
    protected final void onEnable() {
        adSlots.enableSlot(AdSlot.MIDROLL_WATCHNOW);
    }

    @Override
    public final void onAdStateChanged(AdStateChange state) {

        // Other state types are ignored. Despite its name, wasDisabled holds the enabled result
        // before the update, so an unchanged result calls neither hook.
        if (state.type.equals(AdRules.StateType.WATCHNOW_BLOCKED)) {
            final boolean wasDisabled = isEnabled();

            stateFlags.put(state.type, state.active);

            boolean enabled = isEnabled();
            if (enabled != wasDisabled) {
                if (enabled) {
                    onEnable();
                } else {
                    onDisable();
                }
            }
        }
    }

    @Override
    protected final void onDisable() {
        adSlots.disableSlot(AdSlot.MIDROLL_WATCHNOW);
    }

    @Override
    public final boolean isEnabled() {
        return !isDisabled();
    }

    @Override
    public final boolean isDisabled() {
        // Before any WATCHNOW_BLOCKED change arrives the key is absent, so the rule starts
        // enabled.
        return stateFlags.containsKey(AdRules.StateType.WATCHNOW_BLOCKED) && stateFlags.get(AdRules.StateType.WATCHNOW_BLOCKED);
    }

    @Override
    protected final String getName() {
        return getClass().getSimpleName();
    }
}

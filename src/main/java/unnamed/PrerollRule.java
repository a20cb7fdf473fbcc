/*
 * Clears the preroll slot when preroll-blocking states become active, tracking which are active in
 * a list. The rule is enabled only while the list is empty. The first active state moves it from
 * empty to non-empty and triggers disable(), and onDisable clears the PREROLL slot. A state
 * turning inactive removes one entry and calls enable() if the list was non-empty before.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.ads.model.AdSlot;
import com.spotify.mobile.android.spotlets.ads.rules.AdRules;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Clears preroll ads while any of the watched states is active.
 */
public class PrerollRule extends AdRule {

    private static String TAG = PrerollRule.class.getSimpleName();

    private final AdSlotManager adSlots;
    private final List<AdRules.StateType> activeStates;
    /**
     * States the rule reacts to. The second set lists those added at most once. PREROLL_DEFERRED
     * is only in the first, so it is added on every active event.
     */
    private final EnumSet<AdRules.StateType> enabledStates = EnumSet.of(
            AdRules.StateType.PREROLL_BLOCKED,
            AdRules.StateType.PREROLL_PAUSED,
            AdRules.StateType.PREROLL_SUSPENDED,
            AdRules.StateType.PREROLL_DEFERRED);
    private final EnumSet<AdRules.StateType> disabledStates = EnumSet.of(
            AdRules.StateType.PREROLL_PAUSED,
            AdRules.StateType.PREROLL_BLOCKED,
            AdRules.StateType.PREROLL_SUSPENDED);

    public PrerollRule() {
        adSlots = ServiceLocator.get(AdSlotManager.class);
        activeStates = new ArrayList<AdRules.StateType>();
    }

    @Override
    protected final void onEnable() {

    }

    @Override
    public final void onAdStateChanged(AdStateChange state) {
        if (enabledStates.contains(state.type)) {

            if (state.active) {
                final AdRules.StateType stateType = state.type;
                // For example, PREROLL_PAUSED active twice adds one entry, while PREROLL_DEFERRED
                // active twice adds two, and one inactive event then removes only one.
                boolean canEnable = !disabledStates.contains(stateType) || !activeStates.contains(stateType);
                if (canEnable) {
                    // Holds isEnabled() before the add, so disable() runs only when the list was
                    // empty.
                    boolean wasDisabled = isEnabled();
                    activeStates.add(stateType);
                    if (wasDisabled) {
                        disable();
                    }
                }
            } else {
                final AdRules.StateType stateType = state.type;
                // Holds isDisabled() before the removal. ArrayList.remove drops only the first
                // matching entry.
                boolean wasEnabled = isDisabled();
                activeStates.remove(stateType);
                if (wasEnabled) {
                    enable();
                }
            }
        }
    }

    @Override
    protected final void onDisable() {
        Logger.debug("%s clearing preroll", TAG);
        // Clears the slot only; nothing here blocks later preroll fills.
        adSlots.clearSlot(AdSlot.PREROLL);

        Logger.debug("%s disabling preroll", TAG);
    }

    @Override
    public final boolean isEnabled() {
        return activeStates.isEmpty();
    }

    @Override
    public final boolean isDisabled() {
        return !activeStates.isEmpty();
    }

    @Override
    protected final String getName() {
        return TAG;
    }
}

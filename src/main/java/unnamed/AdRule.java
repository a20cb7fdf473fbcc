package unnamed;

import com.spotify.base.java.logging.Logger;

/**
 * A rule that turns an ad format on or off as ad states (AdRules.StateType) become active or
 * inactive. Subclasses decide from the states whether they are enabled and what enabling and
 * disabling do.
 */
public abstract class AdRule implements AdStateListener {

    protected abstract void onEnable();

    protected abstract void onDisable();

    public abstract boolean isEnabled();

    public abstract boolean isDisabled();

    protected abstract String getName();

    public final void enable() {
        Logger.debug("Ads rule %s enabled", getName());
        onEnable();
    }

    public final void disable() {
        Logger.debug("Ads rule %s disabled", getName());
        onDisable();
    }
}

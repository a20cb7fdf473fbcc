package unnamed;

/**
 * A fragment that says itself whether its page puts items (such as its header) into the options
 * menu, whatever the device.
 */
public interface MenuEnabledFragment {
    boolean isMenuEnabled();
}

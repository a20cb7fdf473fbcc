package unnamed;

/**
 * Marks a hubs page whose context menus open as their own page on phones (see
 * ContextMenuFragments).
 */
public interface HubsPageCallbacks {
}

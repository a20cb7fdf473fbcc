package unnamed;

/**
 * Marks a hubs page that can show its header in the options menu (on tablets the context menu of
 * such a page is built from its header; see ContextMenuFragments).
 */
public interface HubsPageOptions {
}

/*
 * Wraps a ContextMenuItem3 from the view model: setAction installs a listener that runs the
 * Runnable on click, and setEnabled writes the enabled field directly.
 */
package unnamed;

final class ViewModelMenuItem implements ContextMenuItem {

    private final ContextMenuItem3 item;

    public ViewModelMenuItem(ContextMenuItem3 contextMenuItem) {
        this.item = contextMenuItem;
    }

    @Override
    public final ContextMenuItem setAction(final Runnable runnable) {
        // A second setAction replaces the earlier listener.
        this.item.listener = new ContextMenuItemListener() {
            @Override
            public final void onItemClick(ContextMenuItem3 contextMenuItem) {
                runnable.run();
            }
        };
        return this;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.item.enabled = enabled;
    }
}

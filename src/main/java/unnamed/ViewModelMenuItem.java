package unnamed;

/**
 * Click handling and enabled state are stored on the view model item, not on an Android MenuItem.
 */
final class ViewModelMenuItem implements ContextMenuItem {

    private final ContextMenuModelItem item;

    public ViewModelMenuItem(ContextMenuModelItem contextMenuItem) {
        this.item = contextMenuItem;
    }

    @Override
    public final ContextMenuItem setAction(final Runnable runnable) {
        // Replaces any earlier listener. The clicked item passed to the listener is ignored.
        this.item.clickListener = new ContextMenuItemListener() {
            @Override
            public final void onItemClicked(ContextMenuModelItem contextMenuItem) {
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

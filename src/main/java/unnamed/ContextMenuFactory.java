package unnamed;

/**
 * Makes the context menu for an item (the item is the menu's context, e.g. a PlayerTrack).
 */
public interface ContextMenuFactory extends ItemListener<Object> {
    ContextMenu createMenu(Object context);

    /**
     * The now playing graph's menu controller: each get() makes a ContextMenuController in the
     * presenter's context that closes through the presenter's callback.
     */
    static javax.inject.Provider<ContextMenuController> create(
            final javax.inject.Provider<ContextMenuPresenter> presenterProvider,
            javax.inject.Provider<MenuSettings> settingsProvider, javax.inject.Provider resolverProvider) {
        return new javax.inject.Provider<ContextMenuController>() {
            @Override
            public ContextMenuController get() {
                ContextMenuPresenter presenter = presenterProvider.get();
                return new ContextMenuController(presenter.progressBar.getContext(), presenter.callbacks);
            }
        };
    }

    @Override
    default ContextMenu createContextMenu(Object item) {
        return createMenu(item);
    }
}

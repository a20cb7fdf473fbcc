package unnamed;

import dagger.internal.Factory;

/** Provides a new ContextMenuItems on each get(): every menu has its own actions. */
public enum ContextMenuItemsFactory implements Factory<ContextMenuItems> {
    INSTANCE;

    @Override
    public ContextMenuItems get() {
        return new ContextMenuItems();
    }

    public static Factory<ContextMenuItems> create() {
        return INSTANCE;
    }
}

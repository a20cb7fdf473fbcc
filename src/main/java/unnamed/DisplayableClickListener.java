package unnamed;

/**
 * Hears taps on the items of a list of displayables (the free-tier collection's items). A separate
 * name from the context menus' ItemClickListener, which the decompiled code gave the same name.
 */
public interface DisplayableClickListener {
    void onItemClick(Displayable item);
}

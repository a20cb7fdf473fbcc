package unnamed;

/** A page that adds its own items to the toolbar menu each time the menu is built. */
public interface ToolbarMenuConfigurable {
    void configureToolbarMenu(ToolbarMenu toolbarMenu);
}

package unnamed;

/**
 * A hubs component made of one page element (a title, a button, a button with progress) drawn by
 * a view holder; see {@link ViewHolderComponentFactory}.
 */
public abstract class ElementFactory extends ViewHolderComponentFactory {
}

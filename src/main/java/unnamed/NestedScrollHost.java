package unnamed;

/**
 * Marks a container that scrolls together with the lists nested in it (for example a coordinator
 * layout with a collapsing header): nested carousels enable nested scrolling only inside one.
 */
public interface NestedScrollHost {
}

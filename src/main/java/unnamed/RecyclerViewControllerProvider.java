package unnamed;

/** Hands out the page's list controller when asked (null while the page has no view). */
public interface RecyclerViewControllerProvider {
    RecyclerViewController getController();
}

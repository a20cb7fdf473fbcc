package unnamed;

/** A gated target (see GatedTarget) that pages through the pages of its page source. */
public class PagedGatedTarget extends GatedTarget {
    PageSource pageSource;
}

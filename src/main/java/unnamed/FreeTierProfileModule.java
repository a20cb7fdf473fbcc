package unnamed;

/** The free-tier profile screen as its component sees it: the view, and the presenter's receiver. */
public interface FreeTierProfileModule extends FreeTierProfileView {
    void setPresenter(FreeTierProfilePresenter presenter);
}

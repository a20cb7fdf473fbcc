package unnamed;

/** Shows the page title outside the header (in the toolbar) as the header collapses. */
public interface HeaderTitleCallback extends HeaderState {
    void setTitle(String title);
}

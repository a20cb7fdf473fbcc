package unnamed;

/** What an offer view shows first: its header; and how it goes away. */
public interface OfferBaseView {
    void setHeaderText(String text);

    void dismiss();
}

package unnamed;

/** Told when the user taps the header (its image or title). */
public interface HeaderListener {
    void onHeaderClicked();
}

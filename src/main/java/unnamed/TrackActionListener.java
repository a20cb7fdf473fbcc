package unnamed;

/** The clicks on one track row of the assisted-curation list: its cover image, the row, its add button. */
public interface TrackActionListener {

    void onImageClicked();

    void onTrackClicked();

    void onAccessoryClicked();
}

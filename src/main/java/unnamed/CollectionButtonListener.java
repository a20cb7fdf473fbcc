package unnamed;

/**
 * Clicks on the now playing collection (add/remove) button.
 */
public interface CollectionButtonListener {
    void onCollectionButtonClick();
}

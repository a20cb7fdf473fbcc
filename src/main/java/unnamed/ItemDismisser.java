package unnamed;

/** Removes a page item the user dismissed (for example swiped away) from the page. */
public interface ItemDismisser {
    void dismissItem(Card2 item);
}

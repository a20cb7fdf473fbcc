package unnamed;

/** Decides whether an item (a card of a swipe stack, a list entry) is kept. */
public interface ItemFilter {

    boolean accept(Object item);
}

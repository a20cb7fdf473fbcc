package unnamed;

/** A screen that shows a taste profile; the taste profile component fills its members. */
public interface TasteProfileTarget {
}

/*
 * An item with an id and a type that yields RequestInfo entries for what it can play.
 */
package unnamed;

public interface PlayableContainer {
    String getId();

    Iterable<RequestInfo> getPlayables();

    int getType();
}

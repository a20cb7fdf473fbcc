/*
 * Names a component by an id string and a category string.
 */
package unnamed;

public interface ComponentIdentifier {
    String id();

    String category();
}

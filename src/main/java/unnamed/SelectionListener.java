/*
 * Receives a selection by id, or an id's new selected state when toggled.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(String id);

    void onToggled(String id, boolean selected);
}

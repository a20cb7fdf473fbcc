/*
 * Called when the name-mix button in the curation list is clicked.
 */
package unnamed;

public interface NameMixListener {
    void onNameMixClicked();
}

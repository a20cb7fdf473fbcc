/*
 * Receives a row's selection and the list's request to close.
 */
package unnamed;

public interface ItemsListListener {
    void onItemSelected(Displayable displayable);

    void onDismissRequested();
}

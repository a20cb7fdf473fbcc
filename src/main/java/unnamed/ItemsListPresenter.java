/*
 * Handles a chosen item for the view set through setView.
 */
package unnamed;

public interface ItemsListPresenter {
    void onItemSelected(Displayable displayable);

    void setView(ItemsListView view);
}

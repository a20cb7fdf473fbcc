/*
 * What the presenter drives: opening a chosen item and closing the list.
 */
package unnamed;

public interface ItemsListView {
    void onItemSelected(Displayable displayable);

    void dismiss();
}

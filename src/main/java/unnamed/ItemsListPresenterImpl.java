/*
 * Presenter that passes a chosen item to its view and then dismisses it.
 */
package unnamed;

public final class ItemsListPresenterImpl implements ItemsListPresenter {
    private ItemsListView view;

    @Override
    public final void setView(ItemsListView view) {
        this.view = view;
    }

    @Override
    public final void onItemSelected(Displayable displayable) {
        // setView must have run first; otherwise view is null here.
        this.view.onItemSelected(displayable);
        this.view.dismiss();
    }
}

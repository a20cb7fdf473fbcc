/*
 * Subscriber callback that hands each merged item list from the collection presenter's stream to
 * its view unchanged.
 */
package unnamed;

import java.util.List;
import rx.functions.Action1;

public final class ItemsAction implements Action1<List<Displayable>> {
    private FreeTierCollectionPresenter presenter;

    public ItemsAction(FreeTierCollectionPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(List<Displayable> list) {
        this.presenter.view.showItems(list);
    }
}

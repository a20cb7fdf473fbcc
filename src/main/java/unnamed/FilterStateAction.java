/*
 * Applies a (filter uri, ready) pair to the collection presenter: it records a present uri and
 * updates the view's loading and filter indicators.
 */
package unnamed;

import com.google.common.base.Optional;
import rx.functions.Action1;

public final class FilterStateAction implements Action1<Pair2<Optional<String>, Boolean>> {
    private FreeTierCollectionPresenter presenter;

    public FilterStateAction(FreeTierCollectionPresenter presenter) {
        this.presenter = presenter;
    }

    public final void call(Pair2<Optional<String>, Boolean> pair) {
        // An absent uri leaves filterUri at its old value, and only the view's filter flag is
        // turned off.
        if (((Optional) pair.first).isPresent()) {
            this.presenter.filterUri = (String) ((Optional) pair.first).get();
        }
        this.presenter.view.setLoading(!pair.second.booleanValue());
        this.presenter.view.setFilterActive(((Optional) pair.first).isPresent());
    }
}

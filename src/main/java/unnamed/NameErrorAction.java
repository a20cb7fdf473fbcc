/*
 * On any error from the name stream, puts the presenter's view into its disabled state.
 */
package unnamed;

import rx.functions.Action1;

public final class NameErrorAction implements Action1<Throwable> {
    private DisplayNamePresenter presenter;

    public NameErrorAction(DisplayNamePresenter displayNamePresenter) {
        this.presenter = displayNamePresenter;
    }

    @Override
    public final void call(Throwable error) {
        this.presenter.view.showDisabledState();
    }
}

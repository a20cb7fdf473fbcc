/*
 * Switches the presenter's view on each name value: an empty string shows the disabled state, and
 * anything else, even "x", shows the enabled state.
 */
package unnamed;

import rx.functions.Action1;

public final class NameChangeAction implements Action1<String> {
    private DisplayNamePresenter presenter;

    public NameChangeAction(DisplayNamePresenter displayNamePresenter) {
        this.presenter = displayNamePresenter;
    }

    @Override
    public final void call(String name) {
        if (name.isEmpty()) {
            this.presenter.view.showDisabledState();
            return;
        }
        this.presenter.view.showEnabledState();
    }
}

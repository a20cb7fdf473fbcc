/*
 * Last step of the picture pipeline: it sends each mapped URL string to the presenter's view
 * through setPictureUrl.
 */
package unnamed;

import rx.functions.Action1;

final class PictureUrlAction implements Action1 {
    private UserDetailsConfirmationPresenter presenter;

    PictureUrlAction(UserDetailsConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        this.presenter.view.setPictureUrl((String) obj);
    }
}

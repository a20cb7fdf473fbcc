/*
 * Error handler for the Facebook data fetch. It logs the throwable with a fixed message at info
 * level, then passes 0 to the view's setProgressVisibility. The presenter's fields are left
 * unchanged.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

public final class FacebookDataErrorAction implements Action1 {
    private UserDetailsConfirmationPresenter presenter;

    public FacebookDataErrorAction(UserDetailsConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        Logger.info((Throwable) obj, "Error retrieving facebook user data", new Object[0]);
        this.presenter.view.setProgressVisibility(0);
    }
}

/*
 * Error action for LyricsUpsellPresenter.showUpsell, which ignores the error itself. The listener
 * gets the regular, non-trial view model, then isShown is set and a debug line is logged.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

public final class LyricsUpsellPresenter$2 implements Action1 {
    private UpsellListener listener;
    private LyricsUpsellPresenter presenter;

    public LyricsUpsellPresenter$2(LyricsUpsellPresenter presenter, UpsellListener upsellListener) {
        this.presenter = presenter;
        this.listener = upsellListener;
    }

    @Override
    public final void call(Object obj) {
        listener.showUpsell(presenter.createUpsellViewModel(false));
        presenter.isShown = true;
        Logger.debug("An Error happened trying to show the LyricsUpsell", new Object[0]);
    }
}

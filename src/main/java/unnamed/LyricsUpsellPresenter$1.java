/*
 * Success action for LyricsUpsellPresenter.showUpsell. It hands the mapped view model to the
 * listener and then sets the presenter's isShown flag, so isShown turns true only after the
 * listener returns.
 */
package unnamed;

import rx.functions.Action1;

public final class LyricsUpsellPresenter$1 implements Action1 {

    private UpsellListener listener;
    private LyricsUpsellPresenter presenter;

    public LyricsUpsellPresenter$1(LyricsUpsellPresenter presenter, UpsellListener upsellListener) {
        this.presenter = presenter;
        this.listener = upsellListener;
    }

    @Override
    public final void call(Object obj) {
        UpsellViewModel viewModel = (UpsellViewModel)obj;
        this.listener.showUpsell(viewModel);
        this.presenter.isShown = true;
    }
}

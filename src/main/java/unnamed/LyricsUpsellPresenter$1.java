package unnamed;

public final class LyricsUpsellPresenter$1 implements rmi {

    private UpsellListener listener;
    private LyricsUpsellPresenter presenter;

    public LyricsUpsellPresenter$1(LyricsUpsellPresenter presenter, UpsellListener upsellListener) {
        this.presenter = presenter;
        this.listener = upsellListener;
    }

    @Override
    public final void call(Object obj) {
        UpsellViewModel viewModel = (UpsellViewModel)obj;
        // isShown is set only after the listener has received the view model.
        this.listener.showUpsell(viewModel);
        this.presenter.isShown = true;
    }
}

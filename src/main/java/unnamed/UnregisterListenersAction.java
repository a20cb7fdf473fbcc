package unnamed;

final class UnregisterListenersAction
        implements rmh {
    private LyricsCardPresenter presenter;

    UnregisterListenersAction(LyricsCardPresenter paramLyricsCardPresenter) {
        presenter = paramLyricsCardPresenter;
    }

    @Override
    public final void call() {
        // Detaches the card presenter's listeners whenever the stream invokes this.
        presenter.unregisterListeners();
    }
}

package unnamed;

/** Runs the now playing view's connect presenter while the view is started. */
public final class ConnectPresenter extends LifecycleBase {
    private final CurationPresenter presenter;

    public ConnectPresenter(CurationPresenter presenter, CellTracker screen) {
        this.presenter = presenter;
        screen.register(this);
    }

    @Override
    public void onStart() {
        presenter.start();
    }

    @Override
    public void onStop() {
        presenter.stop();
    }
}

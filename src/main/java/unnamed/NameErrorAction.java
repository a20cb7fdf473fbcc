package unnamed;

/**
 * Any error from the name stream leaves the view disabled, whatever its cause.
 */
public final class NameErrorAction implements rmi<Throwable> {
    private DisplayNamePresenter presenter;

    public NameErrorAction(DisplayNamePresenter displayNamePresenter) {
        this.presenter = displayNamePresenter;
    }

    @Override
    public final void call(Throwable error) {
        this.presenter.view.showDisabledState();
    }
}

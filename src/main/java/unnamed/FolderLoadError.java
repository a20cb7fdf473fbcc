package unnamed;

final class FolderLoadError implements rmi<Throwable> {
    private FolderPagePresenter presenter;

    FolderLoadError(FolderPagePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Forwards the failure; the stored results are left unchanged.
     */
    @Override public final void call(Throwable error) {
        presenter.listener.onError(error);
    }
}

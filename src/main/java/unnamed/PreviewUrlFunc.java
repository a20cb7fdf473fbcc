package unnamed;

/**
 * Resolves each requested URL to a preview id through PreviewUrlResolver.
 */
final class PreviewUrlFunc implements Transformer<String, String> {
    final PreviewPresenter presenter;

    PreviewUrlFunc(PreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public final Observable2<String> call(Observable2<String> obs) {
        return obs.flatMap(new PreviewUrlResolver(this));
    }
}

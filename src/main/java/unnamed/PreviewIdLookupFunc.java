package unnamed;

/**
 * Maps ids emitted by the player back to requested URLs through PreviewUrlLookup.
 */
final class PreviewIdLookupFunc implements Transformer<String, String> {
    final PreviewPresenter presenter;

    PreviewIdLookupFunc(PreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public final Observable2<String> call(Observable2<String> obs) {
        return obs.flatMap(new PreviewUrlLookup(this));
    }
}

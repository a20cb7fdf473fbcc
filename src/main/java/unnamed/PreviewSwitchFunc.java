package unnamed;

/**
 * flatMap passes every request through PreviewSwitchCall; earlier requests are not cancelled.
 */
final class PreviewSwitchFunc implements Transformer<Pair2<String, NextPreviewResolver>, String> {
    final PreviewPresenter presenter;

    PreviewSwitchFunc(PreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public final Observable2<String> call(Observable2<Pair2<String, NextPreviewResolver>> obs) {
        return obs.flatMap(new PreviewSwitchCall(this));
    }
}

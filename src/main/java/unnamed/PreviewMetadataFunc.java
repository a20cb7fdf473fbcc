package unnamed;

/**
 * Loads Track2 metadata for each URI through previewSource.
 */
final class PreviewMetadataFunc implements Transformer<String, Track2> {
    final PreviewPresenter presenter;

    PreviewMetadataFunc(PreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public final Observable2<Track2> call(Observable2<String> obs) {
        return obs.flatMap(new PreviewMetadataLookup(this));
    }
}

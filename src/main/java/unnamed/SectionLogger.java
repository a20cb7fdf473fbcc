/*
 * Success callback for the upsell offer stream. It logs a view impression at index 0 for the
 * presenter's track, using the section name from OfferSectionMapper.
 */
package unnamed;
import rx.functions.Action1;

final class SectionLogger implements Action1 {
    private LyricsCardPresenter presenter;

    SectionLogger(LyricsCardPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void call(Object section) {
        LyricsCardPresenter cardPresenter = this.presenter;
        cardPresenter.interactionLogger.logViewImpression(cardPresenter.track.uri(), ((String) section), 0, null);
    }
}

package unnamed;

/**
 * In-player ad view using the video layout; AdViewFactory2 picks it for VideoType.VIDEO ads.
 */
public final class InPlayerVideoAdView extends BaseAdView {
    public InPlayerVideoAdView(AdPresenter presenter) {
        super(presenter, R.layout.ad_video);
    }
}

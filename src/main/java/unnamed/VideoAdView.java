package unnamed;

/**
 * Ad view using the video layout; the factory picks it for VideoType.VIDEO ads.
 */
public final class VideoAdView extends BaseAdView {
    public VideoAdView(AdPresenter presenter) {
        super(presenter, R.layout.ad_video);
    }
}

/*
 * Ad view that runs BaseAdView with the static image layout as its content.
 */
package unnamed;

public final class StaticAdView extends BaseAdView {
    public StaticAdView(AdPresenter presenter) {
        super(presenter, R.layout.ad_static_image);
    }
}

/*
 * A VideoAdView that passes a fixed resource id and false to its superclass. Unlike
 * FullVideoAdView, it leaves the panel untouched on attach and detach.
 */
package unnamed;

public final class CompactVideoAdView extends VideoAdView
{
    public CompactVideoAdView(PanelCallbacks panel, VideoAdPresenter videoAdPresenter)
    {
        super(panel, videoAdPresenter, 2130903641, false);
    }
}

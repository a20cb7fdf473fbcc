/*
 * A full-screen VideoAdView that hides the panel while it is attached.
 */
package unnamed;

import android.view.ViewGroup;

public final class FullVideoAdView extends VideoAdView
{
    public FullVideoAdView(PanelCallbacks panel, VideoAdPresenter videoAdPresenter)
    {
        super(panel, videoAdPresenter, 2130903640, true);
    }

    @Override
    public final void attach(ViewGroup parent)
    {
        super.attach(parent);
        panel.hide();
    }

    @Override
    public final void detach(ViewGroup parent)
    {
        // The panel is reset before the superclass detaches, which undoes the hide done in attach.
        panel.reset();
        super.detach(parent);
    }
}

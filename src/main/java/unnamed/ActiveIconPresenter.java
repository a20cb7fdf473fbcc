/*
 * Shows an ImageView holding the active drawable from a DrawableSource, or takes it out of the
 * layout. Each show fetches the drawable again rather than keeping it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ActiveIconPresenter implements IconPresenter {
    private final ImageView imageView;
    private final DrawableSource drawableSource;

    public ActiveIconPresenter(ImageView imageView, DrawableSource drawableSource) {
        this.imageView = imageView;
        this.drawableSource = drawableSource;
    }

    @Override
    public final void show() {
        imageView.setImageDrawable(drawableSource.activeDrawable());
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        // GONE rather than INVISIBLE, so the icon takes no layout space while it is hidden.
        imageView.setVisibility(View.GONE);
    }

    /**
     * Does the same steps as show(), and can be called without going through the IconPresenter
     * interface.
     */
    public final void reshow() {
        imageView.setImageDrawable(drawableSource.activeDrawable());
        imageView.setVisibility(View.VISIBLE);
    }
}

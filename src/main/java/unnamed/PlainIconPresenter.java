/*
 * Shows an ImageView with the plain drawable from a DrawableSource, fetched on every show, or sets
 * the view to GONE.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class PlainIconPresenter implements IconPresenter {
    private final ImageView imageView;
    private final DrawableSource drawableSource;

    public PlainIconPresenter(ImageView imageView, DrawableSource drawableSource) {
        this.imageView = imageView;
        this.drawableSource = drawableSource;
    }

    @Override
    public final void show() {
        // Same steps as ActiveIconPresenter.show, except for which DrawableSource drawable is
        // used.
        imageView.setImageDrawable(drawableSource.plainDrawable());
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        imageView.setVisibility(View.GONE);
    }
}

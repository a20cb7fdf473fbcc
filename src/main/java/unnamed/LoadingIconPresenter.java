/*
 * Shows an ImageView with either a loading drawable or a lazily fetched one. The loaded flag makes
 * showLazy fetch only once, until show() puts the loading drawable back.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class LoadingIconPresenter implements LazyIconPresenter {
    private final ImageView imageView;
    private final DrawableSource source;
    private boolean loaded;

    public LoadingIconPresenter(ImageView imageView, DrawableSource source) {
        this.imageView = imageView;
        this.source = source;
        loaded = false;
    }

    @Override
    public final void show() {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(source.loadingDrawable());
        loaded = false;
    }

    @Override
    public final void hide() {
        imageView.setVisibility(View.GONE);
    }

    /**
     * Example: calling showLazy twice calls lazyDrawable once, while show followed by showLazy
     * fetches it again. hide leaves the flag as it is.
     */
    @Override
    public final void showLazy() {
        imageView.setVisibility(View.VISIBLE);
        if (!loaded) {
            imageView.setImageDrawable(source.lazyDrawable(imageView));
            loaded = true;
        }
    }
}

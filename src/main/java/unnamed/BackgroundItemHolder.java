/*
 * Base holder for clickable single items that carry a background image. The final two-argument
 * bindItem casts the item to T and runs the parent's click-state setup. bindBackground then loads
 * the item's background, and the resulting ImageCallback goes to the subclass's three-argument
 * bindItem. recycle undoes that load so a reused view does not show the previous item's image.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.android.common.view.StartPageBackgroundView;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.BaseItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.BaseItemWithBackground;

public abstract class BackgroundItemHolder<T extends BaseItemWithBackground> extends ClickableCarouselHolder {
    protected final StartPageBackgroundView backgroundView;

    abstract void bindItem(T t, PageState Page, ImageCallback imageCallback);

    protected BackgroundItemHolder(int structure, ViewGroup parent, PorcelainAdapterConfig config) {
        // Inflates the layout against the parent, then chains to the private constructor, which
        // looks up the background view in the inflated layout.
        this(CardViews.inflate2(structure, parent), config);
    }

    private BackgroundItemHolder(View itemView, PorcelainAdapterConfig config) {
        super(itemView, config);
        this.backgroundView = (StartPageBackgroundView) Preconditions2.checkNotNull(itemView.findViewById(2131953462));
    }

    private void bindBackgroundItem(T item, PageState pageState) {
        super.bindItem(item, pageState);
        bindItem(item, pageState, bindBackground(item, pageState));
    }

    public ImageCallback bindBackground(T item, PageState pageState) {
        return this.backgroundView.loadBackground(item.getItemBackground());
    }

    @Override
    public void recycle() {
        super.recycle();
        StartPageBackgroundView view = this.backgroundView;
        view.setBackgroundResource(0);
        view.imageView.setImageResource(0);
        view.setVisibility(View.GONE);
        // Cancels any image request still pending for this view so that a late result cannot land
        // on the next item bound here.
        ServiceLocator.get(ImageLoaderProvider.class).getImageLoader().cancelRequest(view.imageView);
        view.imageView.setTag(2131952077, null);
        view.imageView.setImageResource(0);
    }

    @Override
    protected final void bindItem(BaseItem item, PageState pageState) {
        bindBackgroundItem((T) item, pageState);
    }
}

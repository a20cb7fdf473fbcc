/*
 * Base holder for carousels drawn over a background image. The final bind first runs the parent
 * carousel binding, then requires the collection to implement ItemBackgroundProvider and starts
 * loading that background into the background view. The ImageCallback from that load is handed to
 * the subclass through bindWithBackground.
 */
package unnamed;

import android.view.ViewGroup;

import com.android.common.view.StartPageBackgroundView;
import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection;
import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection.Size;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.BaseCarouselHolder;

public abstract class BackgroundCarouselHolder extends BaseCarouselHolder {
    /**
     * Field initializers run after the super constructor returns, so itemView is already set here;
     * checkNotNull fails construction if the layout lacks this view.
     */
    private final StartPageBackgroundView backgroundView = ((StartPageBackgroundView) Preconditions2.checkNotNull(this.itemView.findViewById(2131953462)));

    abstract void bindWithBackground(PorcelainCarouselCollection<?> porcelainCarouselCollection, PageState Page, ImageCallback imageCallback);

    BackgroundCarouselHolder(Size size, ViewGroup parent, PorcelainAdapterConfig config) {
        super(R.layout.porcelain2_subitem_background_carousel, size, parent, config);
    }

    @Override
    protected final void bind(PorcelainCarouselCollection<?> carousel, PageState page) {
        super.bind(carousel, page);
        Preconditions2.checkArgument(carousel instanceof ItemBackgroundProvider);
        bindWithBackground(carousel, page, this.backgroundView.loadBackground(((ItemBackgroundProvider) carousel).getItemBackground()));
    }
}

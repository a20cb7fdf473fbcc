/*
 * Shows a banner card item in a billboard view: an optional background image, a main image, a
 * title and a description. Click and long click are routed through the inherited handleClick. The
 * constructor saves the image view's original background and the background image view's
 * visibility. onBind restores both when a recycled holder is rebound to an item without a
 * background image.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;
import com.spotify.mobile.android.porcelain.view.PorcelainBillboardView;

public final class BillboardViewHolder extends ComponentViewHolder implements View.OnClickListener, View.OnLongClickListener {

    private final PorcelainBillboardView billboardView;
    /**
     * This is the image view's background as built. It is put back for items without a background
     * image, because binding an item that has one replaces it with a transparent ColorDrawable.
     */
    private final Drawable imageBackground;
    private final int backgroundImageVisibility;

    public BillboardViewHolder(ViewGroup parent, PorcelainAdapterConfig config) {
        super(new PorcelainBillboardView(parent.getContext()), config);
        this.billboardView = (PorcelainBillboardView) itemView;
        this.imageBackground = billboardView.imageView.getBackground();
        this.backgroundImageVisibility = billboardView.backgroundImageView.getVisibility();
        billboardView.setOnClickListener(this);
        billboardView.setOnLongClickListener(this);
    }

    @Override
    protected final void onBind(Card2 item, PageState pageState) {
        BannerCardItem bannerCardItem = (BannerCardItem) item;
        PorcelainImage backgroundImage = bannerCardItem.getBackgroundImage();
        PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize imageSize = PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize.NORMAL;
        if (backgroundImage != null) {
            // With a background image, the main image is loaded at SMALL size over a transparent
            // backdrop (ColorDrawable(0)). The background image itself loads at NORMAL size.
            imageSize = PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize.SMALL;
            billboardView.imageView.setBackgroundDrawable(new ColorDrawable(0));
            super.config.renderDelegate.getImageDelegate().loadImage(billboardView.backgroundImageView, backgroundImage, PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize.NORMAL, PorcelainRenderDelegate.PorcelainImageDelegate.IconSize.LARGE);
            // The background image view is made visible here and restored when there is no image.
            billboardView.backgroundImageView.setVisibility(View.VISIBLE);
        } else {
            // Restoring both saved values undoes what an earlier bind with a background image
            // changed on this recycled view.
            billboardView.imageView.setBackgroundDrawable(imageBackground);
            billboardView.backgroundImageView.setVisibility(backgroundImageVisibility);
        }
        super.config.renderDelegate.getImageDelegate().loadImage(billboardView.imageView, bannerCardItem.getImage(), imageSize, PorcelainRenderDelegate.PorcelainImageDelegate.IconSize.LARGE);
        billboardView.setTitle(bannerCardItem.getTitle());
        billboardView.setDescription(bannerCardItem.getDescription());
        // Clickable and focusable follow whether the link or playable makes the item clickable.
        // Long click is enabled only when a long-click link exists.
        boolean isClickable = PlayableLinks.isClickable(bannerCardItem.getLink(), bannerCardItem.getPlayable());
        billboardView.setClickable(isClickable);
        billboardView.setFocusable(isClickable);
        billboardView.setLongClickable(bannerCardItem.getLongClickLink() != null);
    }

    @Override
    public final void onClick(View view) {
        BannerCardItem bannerCardItem = (BannerCardItem) getItem();
        handleClick(bannerCardItem.getLink(), bannerCardItem.getPlayable());
    }

    @Override
    public final boolean onLongClick(View view) {
        // A long click passes only the long-click link, with no playable. handleClick's result is
        // returned as whether the event was consumed.
        return handleClick(((BannerCardItem) getItem()).getLongClickLink(), null);
    }
}

/*
 * Binds a banner view while ignoring the card and page state it is given.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerView;

public final class BannerViewHolder extends ComponentViewHolder {
    public BannerViewHolder(Context context, PorcelainAdapterConfig presenter) {
        super(new BannerView(context), presenter);
    }

    @Override
    protected final void onBind(Card2 item, PageState pageState) {
        BannerView bannerView = (BannerView) itemView;
        // Each bind clears the view's content and then calls refresh(0L) on it.
        bannerView.content = null;
        bannerView.refresh(0L);
    }
}

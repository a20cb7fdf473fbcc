/*
 * Presents a featured offer ad. It receives ads from the interactor's observable and fills the
 * OfferView's header, subtitle, button and panel title from the ad and its metadata. Dismissal and
 * acceptance go back to the interactor. FeaturedOfferView sets view and subscribes this presenter
 * on attach, and clears both on detach, so onNext and onDismiss need an attached view.
 */
package unnamed;

import android.content.res.Resources;

import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.spotlets.ads.model.Ad.FeaturedActionType;
import com.spotify.mobile.android.spotlets.ads.products.sponsoredsessions.units.interactions.AdInteraction;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public final class FeaturedOfferPresenter
    implements Observer<Ad>
{

    /**
     * This is the last ad shown, and the view's button click and onDismiss act on it.
     */
    Ad currentAd;
    public boolean interactive;
    final AdInteractor interactor;
    final CompositeSubscription subscriptions = new CompositeSubscription();
    private final Resources resources;
    OfferView view;

    public FeaturedOfferPresenter(AdInteractor adinteractor, Resources resources1)
    {
        interactor = adinteractor;
        resources = resources1;
    }

    public final void onCompleted()
    {
    }

    public final void onDismiss()
    {
        interactor.perform(AdInteraction.DISMISS, currentAd);
        view.dismiss();
    }

    public final void onError(Throwable throwable)
    {
    }

    @Override
    public final void onNext(Ad ad)
    {
        // With interactive true and type BUTTON, control goes to the else branch and performs
        // ACCEPT at once, without touching currentAd or the view.
        if (!interactive || ad.getFeaturedActionType() != FeaturedActionType.BUTTON)
        {
            currentAd = ad;
            boolean flag = AdMetadataUtils.hasMetadataKey(currentAd, "offer_title");
            boolean flag1 = AdMetadataUtils.hasMetadataKey(currentAd, "offer_subtitle");
            // Without an offer_title key, the header is a resource string formatted with
            // OfferTitleFormatter's title.
            if (!flag)
            {
                String s1 = resources.getString(2131363704, new Object[] {
                    OfferTitleFormatter.formatTitle(currentAd)
                });
                view.setHeaderText(s1);
            } else
            {
                String s = currentAd.metadata().get("offer_title");
                view.setHeaderText(s);
            }
            // The subtitle is set only when present; otherwise the view keeps its previous text.
            if (flag1)
            {
                String s2 = currentAd.metadata().get("offer_subtitle");
                view.setSubtitle(s2);
            }
            if (ad.getFeaturedActionType() == FeaturedActionType.TEXT)
            {
                view.setButtonVisible(false);
                view.setPanelTitle(ad.getButtonText());
            } else
            if (ad.getFeaturedActionType() == FeaturedActionType.BUTTON)
            {
                view.setButtonVisible(true);
                view.setButtonText(ad.getButtonText());
                view.setPanelTitle(resources.getString(2131363944));
                return;
            }
        } else
        {
            interactor.perform(AdInteraction.ACCEPT, ad);
        }
    }
}

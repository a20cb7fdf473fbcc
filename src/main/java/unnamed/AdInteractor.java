/*
 * Maps each AdInteraction to the Action1 that handles it, and exposes the ad as a single-value
 * Observable. Instances are made through AdInteractorBuilder.build. Presenters subscribe to
 * observable to receive the ad, and call perform when the user acts.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.spotlets.ads.products.sponsoredsessions.units.interactions.AdInteraction;

import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousObservable;

public final class AdInteractor
{

    private final Map<AdInteraction, Action1<Ad>> actions;
    public final Observable<Ad> observable;

    private AdInteractor(AdInteractorBuilder adinteractorbuilder)
    {
        // ScalarSynchronousObservable emits the one ad to each subscriber synchronously during
        // subscribe, then completes.
        observable = ScalarSynchronousObservable.create(adinteractorbuilder.ad);
        actions = adinteractorbuilder.actions.build();
        // An interactor with no actions is rejected at build time instead of failing later in
        // perform.
        if (actions.isEmpty())
        {
            throw new IllegalStateException("AdInteractor has no actions");
        } else
        {
            return;
        }
    }

    AdInteractor(AdInteractorBuilder adinteractorbuilder, byte byte0)
    {
        this(adinteractorbuilder);
    }

    public static AdInteractorBuilder builder(Ad ad)
    {
        return new AdInteractorBuilder(ad);
    }

    public final void perform(AdInteraction adinteraction, Ad ad)
    {
        // An interaction with no registered action throws IllegalArgumentException. For example,
        // perform(DISMISS, ad) throws when only ACCEPT was added.
        Action1<Ad> action = actions.get(adinteraction);
        if (action != null)
        {
            action.call(ad);
            return;
        } else
        {
            throw new IllegalArgumentException((new StringBuilder("Action not supported: ")).append(adinteraction).toString());
        }
    }
}

/*
 * Collects interaction-to-action pairs for one ad and turns them into an AdInteractor.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import com.spotify.mobile.android.spotlets.ads.products.sponsoredsessions.units.interactions.AdInteraction;

import rx.functions.Action1;

public final class AdInteractorBuilder
{

    final Ad ad;
    /**
     * Adding the same interaction twice makes ImmutableMap.Builder throw IllegalArgumentException
     * when the map is built.
     */
    final ImmutableMap.Builder<AdInteraction, Action1<Ad>> actions;

    public AdInteractorBuilder(Ad ad1)
    {
        ad = ad1;
        actions = ImmutableMap.builder();
    }

    /**
     * Throws IllegalStateException if no action was added.
     */
    public final AdInteractor build()
    {
        return new AdInteractor(this, (byte)0);
    }

    public final AdInteractorBuilder action(AdInteraction adinteraction, Action1<Ad> action1)
    {
        actions.put(adinteraction, action1);
        return this;
    }
}

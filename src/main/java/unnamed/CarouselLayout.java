/*
 * Layout binder with traits f and d that renders each component as a HubsCarouselComponent, a
 * horizontal list of cards.
 */
package unnamed;

import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;

import java.util.EnumSet;

public final class CarouselLayout extends ViewHolderBinder {
    @Override
    public final EnumSet<Trait> getTraits() {
        return EnumSet.of(Trait.f, Trait.d);
    }

    @Override
    protected final BoundViewHolder createComponent(ViewGroup parent, BinderConfig binderConfig) {
        // Builds a new holder on each call and passes the binder config on to the carousel's card
        // adapter.
        return new HubsCarouselComponent(parent, binderConfig);
    }
}

/*
 * Base for layouts that render as a RecyclerComponent, with trait f as their only trait.
 */
package unnamed;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;

import java.util.EnumSet;

public abstract class RecyclerViewLayout extends ViewHolderBinder<RecyclerComponent> {
    @Override
    public final EnumSet<Trait> getTraits() {
        return EnumSet.of(Trait.f);
    }
}

/*
 * Supplies standard-trait title rows. Each one is a TitleViewHolder around a TextView newly
 * inflated by TitleViewInflater from the viewgroup's context.
 */
package unnamed;

import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;

import java.util.EnumSet;

final public class TitleElementFactory extends ElementFactory
{
    @Override
    public final EnumSet<Trait> getTraits()
    {
        return EnumSet.of(Trait.STANDARD);
    }

    @Override
    protected final BoundViewHolder createViewHolder(ViewGroup viewgroup, BinderConfig binderconfig)
    {
        return new TitleViewHolder(TitleViewInflater.inflateTitleView(viewgroup.getContext()));
    }
}

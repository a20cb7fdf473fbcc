/*
 * Supplies standard-trait button rows. Each one is a ButtonViewHolder around a newly inflated
 * RelativeLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;

import java.util.EnumSet;

final public class ButtonElementFactory extends ElementFactory
{

    @Override
    public final EnumSet<Trait> getTraits()
    {
        return EnumSet.of(Trait.STANDARD);
    }

    @Override
    protected final BoundViewHolder createViewHolder(ViewGroup viewgroup, BinderConfig binderconfig)
    {
        // Inflated with a null parent, so the row is not attached to viewgroup, which only
        // provides the Context.
        return new ButtonViewHolder((RelativeLayout)LayoutInflater.from(viewgroup.getContext()).inflate(0x7f0301fa, null));
    }
}

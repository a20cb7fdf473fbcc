/*
 * Builds standard-trait rows like the plain button factory, but uses ButtonProgressViewHolder,
 * whose layout also holds the ProgressBar shown on tap.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;

import java.util.EnumSet;

final public class ButtonProgressElementFactory extends ElementFactory
{

    @Override
    public final EnumSet<Trait> getTraits()
    {
        return EnumSet.of(Trait.STANDARD);
    }

    @Override
    protected final BoundViewHolder createViewHolder(ViewGroup viewgroup, BinderConfig binderconfig)
    {
        // A null parent leaves the inflated RelativeLayout detached, and viewgroup serves only for
        // its Context.
        return new ButtonProgressViewHolder((RelativeLayout)LayoutInflater.from(viewgroup.getContext()).inflate(0x7f0301fb, null));
    }
}

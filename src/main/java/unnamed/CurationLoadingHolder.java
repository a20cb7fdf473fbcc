/*
 * Inflates a row layout against the parent without attaching it, then looks up two child views
 * once and exposes them as public final fields for the binding code.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class CurationLoadingHolder extends BaseHolder2
{
    public final View labelView;
    public final View sublabelView;
    
    public CurationLoadingHolder(final ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(2130903462, viewGroup, false));
        this.labelView = this.itemView.findViewById(2131954031);
        this.sublabelView = this.itemView.findViewById(2131954032);
    }
}

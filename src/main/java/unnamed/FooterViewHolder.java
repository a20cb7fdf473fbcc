/*
 * A footer row holding the completion view and the listener it reports to. The adapter toggles the
 * footer's visibility and wires the done tap on each bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FooterViewHolder extends BaseViewHolder2 {
    public final View footer;
    final AssistedCurationDoneListener doneListener;

    public FooterViewHolder(ViewGroup parent, AssistedCurationDoneListener doneListener2) {
        super(LayoutInflater.from(parent.getContext()).inflate(2130903122, parent, false));
        doneListener = doneListener2;
        footer = itemView.findViewById(R.id.footer);
    }
}

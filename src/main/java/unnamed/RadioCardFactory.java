/*
 * Creates radio card view holders by inflating radio_card_simple_layout against the parent without
 * attaching it, which leaves attachment to the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Factory for creating new viewHolders for the Radio Card
 */
public final class RadioCardFactory extends ViewBinderAdapter {

	@Override
	public BoundViewHolder createViewHolder(ViewGroup parent, BinderConfig config) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.radio_card_simple_layout, parent, false);
		return new RadioCardViewHolder(view);
	}
}

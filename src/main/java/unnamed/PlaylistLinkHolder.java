/*
 * Binds a row made of a title and one action button driven by the model's first child. The title
 * hides when empty. The button either shows the child's title and forwards its clicks, or hides
 * and drops its listener. Action dispatch accepts only the row itself or child 0.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;

public final class PlaylistLinkHolder extends BoundViewHolder<ViewGroup> {

	/**
	 * One static instance, shared by the title view of every holder.
	 */
	private static final TextTransformation transformationMethod = new TextTransformation();
	private final TextView titleView;
	private final Button actionButton;

	PlaylistLinkHolder(ViewGroup view) {
		super(view);
		titleView = (TextView) Preconditions.checkNotNull(view.findViewById(R.id.hubs_view_id_accessory));
		titleView.setTransformationMethod(transformationMethod);
		actionButton = (Button) Preconditions.checkNotNull(view.findViewById(R.id.fake_upbutton));
	}

	@Override
	protected final void bindViewModel(HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
		String title = model.text().title();
		boolean isVisible = !TextUtils.isEmpty(title);
		titleView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		titleView.setText(model.text().title());

		// The first child drives the button, shown only when it has a target and a non-empty
		// title.
		HubsComponentModel child = Iterables.getFirst(model.children(), null);
		HubsTarget target = child != null ? child.target() : null;
		if (target != null && !TextUtils.isEmpty(child.text().title())) {
			actionButton.setVisibility(View.VISIBLE);
			actionButton.setText(child.text().title());
			ClickBinding.bindChildClick(binderConfig, itemView, actionButton, child);
		} else {
			actionButton.setVisibility(View.GONE);
			// Clearing the listener keeps a reused holder from firing the previous child's click.
			actionButton.setOnClickListener(null);
		}
	}

	@Override
	protected final void bindView(HubsComponentModel model, ActionTarget<View> target, int... indexes) {
		// No indexes targets the row, and a single index 0 targets the first child when one
		// exists. Anything else throws UnsupportedOperationException, for example index 1 or a
		// path of two indexes.
		switch (indexes.length) {
			case 0:
				ChildActions.consume(indexes);
				break;
			case 1:
				if (indexes[0] == 0 && !model.children().isEmpty()) {
					model.children().get(0);
					ChildActions.consumeChild();
					break;
				}
				throw new UnsupportedOperationException("No such child");
			default:
				throw new UnsupportedOperationException("Cannot perform action on child");
		}
	}
}

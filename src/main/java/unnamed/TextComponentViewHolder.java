/*
 * View holder for a text row that shows one fixed string resource whatever the model's text is. It
 * binds only the model's click.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class TextComponentViewHolder extends BoundViewHolder<View> {
	private RowViewBinder component;
	private TextView textView;

	TextComponentViewHolder(View view) {
		super(view);
		this.component = ViewHolders.from(view, RowViewBinder.class);
		this.textView = this.component.getTextView();
		// The text color is set once per holder at construction, not on each bind.
		this.textView.setTextColor(ColorResources.getColor(this.textView.getContext(), 2131821057));
	}

	@Override
	protected final void bindView(HubsComponentModel model, ActionTarget<View> target, int... payloads) {
		// Payload updates only go to Payloads.handle; bindViewModel does the full rebind.
		Payloads.handle(payloads);
	}

	@Override
	protected final void bindViewModel(HubsComponentModel model, BinderConfig config, StateBinder state) {
		HubsClickHelper.bindClick(config, this.itemView, model);
		this.textView.setText(this.textView.getContext().getString(2131362527));
	}
}

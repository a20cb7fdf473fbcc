/*
 * Binds a row view: a title prefixed with an inline image, a subtitle, an optional right accessory
 * icon and click handling. When the model's events include longClick, that event is logged at bind
 * time. A rightAccessoryClick event is instead attached to a newly created icon view. Only actions
 * on the row itself are accepted.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import com.google.common.base.Preconditions;

import com.spotify.android.paste.graphics.SpotifyIconV2;

public final class RowHolder2 extends BoundViewHolder<View> {

	private final RowView rowContent;

	RowHolder2(RowView view) {
		super(view.getView());
		rowContent = Preconditions.checkNotNull(view);
	}

	@Override
	protected final void bindViewModel(HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
		rowContent.setTitle(createTitle(itemView.getContext(), model.text().title()));
		rowContent.setSubtitle(model.text().subtitle());
		EventLogging.impression(itemView);
		if (model.events().containsKey("longClick")) {
			EventLogging.forEvents(binderConfig.events)
					.event("longClick")
					.model(model)
					.view(itemView)
					.log();
		}

		if (model.events().containsKey("rightAccessoryClick")) {
			View actionView = SpotifyIconHelper.createIconView(itemView.getContext(), SpotifyIconV2.RIGHT_ACCESSORY);
			EventLogging.forEvents(binderConfig.events)
					.event("rightAccessoryClick")
					.model(model)
					.view(actionView)
					.attach();
			rowContent.setAccessory(actionView);
		} else {
			// Removes the accessory from a reused row whose new model has no rightAccessoryClick.
			rowContent.setAccessory(null);
		}

		ClickBinding.bindClick(binderConfig, itemView, model);
	}

	@Override
	protected final void bindView(HubsComponentModel model, ActionTarget<View> target, int... indexes) {
		// Zero indexes means the row itself; any child index throws.
		switch (indexes.length) {
			case 0:
				ChildActions.consume(indexes);
				break;
			default:
				throw new UnsupportedOperationException("Cannot perform actions on children");
		}
	}

	private static CharSequence createTitle(Context context, String rawTitle) {
		// An empty or null title gives a null title rather than an image with no text.
		if (TextUtils.isEmpty(rawTitle)) return null;

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("\uFFFC");
		// The span covers only the single placeholder character, and being exclusive at both ends
		// it doesn't grow over text appended after it. For example, "Jazz" yields the placeholder,
		// a spacer character, then Jazz: six characters in all.
		spannableStringBuilder.setSpan(new CenteredImageSpan(context, R.drawable.hub_item_accessory_line), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.append("\u200A").append(rawTitle);
		return spannableStringBuilder;
	}
}

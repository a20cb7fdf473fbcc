/*
 * Binds a section header made of an optional icon, a title and a description. The icon shows
 * unless the custom flag mo:showIcon is false. The title is always set as plain text, while the
 * description is parsed as HTML, where each opening badge tag becomes an inline image. Each text
 * view hides when its raw text is empty, and only actions on the header itself are accepted.
 */
package unnamed;

import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import org.xml.sax.XMLReader;

public final class SectionHeaderHolder extends BoundViewHolder<LinearLayout> {

	private final TextView titleView;
	private final TextView descriptionView;
	private final ImageView icon;

	SectionHeaderHolder(ViewGroup view) {
		// Inflates into the parent for layout params without attaching the view to it.
		super((LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.empty_topofmind_notification_layout_base, view, false));

		icon = (ImageView) Preconditions.checkNotNull(itemView.findViewById(2131952145));
		titleView = (TextView) Preconditions.checkNotNull(itemView.findViewById(R.id.hubs_view_id_accessory));
		descriptionView = (TextView) itemView.findViewById(R.id.pull_to_refresh);
		TextPaddingHelper.trimFontPadding(new TextView[]{descriptionView});
		TextPaddingHelper.applyTextPadding(itemView);
	}

	@Override
	protected final void bindViewModel(HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
		// The flag defaults to true, so a model without it shows the icon.
		icon.setVisibility(model.custom().boolValue("mo:showIcon", true) ? View.VISIBLE : View.GONE);
		setTextMaybeHtml(titleView, model.text().title(), false);
		setTextMaybeHtml(descriptionView, model.text().description(), true);
		ClickBinding.bindClick(binderConfig, itemView, model);
	}

	@Override
	protected final void bindView(HubsComponentModel model, ActionTarget<View> target, int... indexes) {
		switch (indexes.length) {
			case 0:
				ChildActions.consume(indexes);
				break;
			default:
				throw new UnsupportedOperationException("Cannot perform actions on children");
		}
	}

	private static void setTextMaybeHtml(final TextView textView, String text, boolean acceptHtml) {
		// Visibility follows the raw string, not the parsed result, so HTML that renders to
		// nothing still leaves the view visible.
		textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);

		// A null text goes to the plain branch, which clears the view's text.
		if (acceptHtml && text != null) {
			// replaces each opening <badge> tag with an inline image
			Html.TagHandler tagHandler = new Html.TagHandler() {
				@Override
				public void handleTag(boolean isOpening, String tag,
									  Editable output, XMLReader xmlReader) {
					// Closing badge tags and all other unknown tags leave the output untouched.
					if ("badge".equalsIgnoreCase(tag)) {
						if (isOpening) {
							// The image span covers just one placeholder character appended at the
							// current end. For example, "New " followed by a badge tag renders as
							// "New " then the image.
							final int startTag = output.length();
							output.append("\ufffc");
							output.setSpan(new ImageSpan(textView.getContext(), R.drawable.hub_item_accessory_line, ImageSpan.ALIGN_BOTTOM), startTag, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
				}
			};
			Spanned spanned;

			// From API 24 the flags overload is used; flags 0 matches the legacy parsing of the
			// older overload.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				spanned = Html.fromHtml(text, 0, null, tagHandler);
			} else {
				// noinspection deprecation
				spanned = Html.fromHtml(text, null, tagHandler);
			}
			textView.setText(spanned);
		} else {
			textView.setText(text);
		}
	}
}

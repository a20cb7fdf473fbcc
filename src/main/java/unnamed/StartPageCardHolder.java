/*
 * Binds a start page card: a main image loaded through the shared image delegate, four text lines,
 * an optional background image, and click and long-click events. Two views in the inflated layout
 * are hidden once in the constructor and are not touched again. The card's minimum height from the
 * layout is captured at construction, so each bind can restore it or drop it to zero depending on
 * the large flag. Only actions on the card itself are accepted.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.view.StartPageBackgroundView;
import com.google.common.base.Preconditions;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueImageConfig;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;

public final class StartPageCardHolder extends BoundViewHolder<ViewGroup> {

	private final TextView titleView;
	private final TextView subtitleView;
	private final TextView descriptionView;
	private final TextView accessoryView;
	private final ImageView mainImage;
	private final View cardView;
	private final StartPageBackgroundView backgroundView;
	/**
	 * Minimum height as inflated, kept so a card shrunk to 0 by an earlier bind can grow back when
	 * reused.
	 */
	private final int minHeight;
	private final HubsDefaultImageDelegate imageDelegate;

	protected StartPageCardHolder(ViewGroup view, HubsDefaultImageDelegate imageDelegate) {
		super((ViewGroup) LayoutInflater.from(view.getContext()).inflate(R.layout.container_chamelezoid_crossfade, view, false));

		this.imageDelegate = Preconditions.checkNotNull(imageDelegate);
		((View) Preconditions.checkNotNull(itemView.findViewById(R.id.hubs_view_id_accessory))).setVisibility(View.GONE);
		((View) Preconditions.checkNotNull(itemView.findViewById(R.id.hub_image_right))).setVisibility(View.GONE);
		cardView = (View) Preconditions.checkNotNull(itemView.findViewById(R.id.info_bkg));
		mainImage = (ImageView) Preconditions.checkNotNull(itemView.findViewById(android.R.id.icon));
		titleView = (TextView) Preconditions.checkNotNull(itemView.findViewById(R.id.txt_top));
		subtitleView = (TextView) Preconditions.checkNotNull(itemView.findViewById(R.id.txt_top2));
		descriptionView = (TextView) Preconditions.checkNotNull(itemView.findViewById(R.id.txt_herald));
		accessoryView = (TextView) Preconditions.checkNotNull(itemView.findViewById(R.id.txt_bottom));
		backgroundView = (StartPageBackgroundView) Preconditions.checkNotNull(itemView.findViewById(R.id.bkg));
		minHeight = ViewCompat.getMinimumHeight(cardView);
	}

	@Override
	protected final void bindViewModel(HubsComponentModel model, BinderConfig binderConfig,
									   StateBinder stateBinder) {
		// The large flag defaults to true, so a model without it gets the full height.
		if (model.custom().boolValue("large", true)) {
			cardView.setMinimumHeight(minHeight);
		} else {
			cardView.setMinimumHeight(0);
		}

		imageDelegate.setImage(mainImage, model.images().main(), HubsGlueImageConfig.CARD);
		bindText(titleView, model.text().title());
		bindText(subtitleView, model.text().subtitle());
		bindText(descriptionView, model.text().description());
		bindText(accessoryView, model.text().accessory());

		final HubsImage backgroundImage = model.images().background();
		// Binding null clears whatever background a reused card showed before. Otherwise the image
		// uri is wrapped in a new StartPageBackground.
		if (backgroundImage != null) {
			backgroundView.bind(new StartPageBackground(backgroundImage.uri(), null, null, null, true, true));
		} else {
			backgroundView.bind(null);
		}

		EventLogging.impression(itemView);
		ClickBinding.bindClick(binderConfig, itemView, model);
		// When the model has a longClick event, it is logged right away during bind.
		if (model.events().containsKey("longClick")) {
			EventLogging.forEvents(binderConfig.events).event("longClick").model(model).view(itemView).log();
		}
	}

	@Override
	protected final void bindView(HubsComponentModel model, ActionTarget<View> target, int... indexes) {
		// Zero indexes means the card itself; any child index throws.
		switch (indexes.length) {
			case 0:
				ChildActions.consume(indexes);
				break;
			default:
				throw new UnsupportedOperationException("Cannot perform actions on children");
		}
	}

	private static void bindText(TextView view, CharSequence textCharSequence) {
		// Null or empty text hides the view. For example, a model with no accessory text hides
		// only that line, and each other line follows its own text.
		view.setText(textCharSequence);
		view.setVisibility(TextUtils.isEmpty(textCharSequence) ? View.GONE : View.VISIBLE);
	}
}

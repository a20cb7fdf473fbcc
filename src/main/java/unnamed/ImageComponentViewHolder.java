/*
 * View holder for an image row with a title, a subtitle, an image and an optional accessory icon.
 * When the model's target has a URI, bindViewModel rebuilds the model so that a long click fires a
 * contextMenu command. If no secondary_icon is set, it also adds a MORE accessory that opens that
 * same menu. The rebuilt model then drives the click binding, the texts, the URI-adjusted image
 * and the accessory view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueImageConfig;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;

final class ImageComponentViewHolder extends BoundViewHolder<View> {
	private ArtistCardHolder glueView;
	private final HubsGlueImageDelegate imageDelegate;
	private TextView subtitleView;
	private TextView titleView;

	ImageComponentViewHolder(View view, HubsGlueImageDelegate imageDelegate) {
		super(view);
		this.glueView = ViewHolders.from(view, ArtistCardHolder.class);
		this.imageDelegate = imageDelegate;
		this.subtitleView = this.glueView.getSubtitleView();
		this.titleView = this.glueView.getTitleView();
		// Text styles are applied once per holder here, not again on each bind.
		AnimationHelper.applyTextStyle(this.subtitleView.getContext(), this.subtitleView, 2130772475);
		AnimationHelper.applyTextStyle(this.titleView.getContext(), this.titleView, 2130772473);
	}

	@Override
	protected final void bindView(HubsComponentModel model, ActionTarget<View> target, int... payloads) {
		// Payload updates only go to Payloads.handle; bindViewModel does the full rebind.
		Payloads.handle(payloads);
	}

	@Override
	protected final void bindViewModel(HubsComponentModel model, BinderConfig config, StateBinder state) {
		HubsTarget target = model.target();
		String uri = null;
		if(target != null) {
			uri = target.uri();
		}

		HubsComponentModel boundModel = model;
		SpotifyIconV2 fallbackIcon = null;
		// With no target, or a target without a URI, the context-menu wiring is skipped and the
		// model is bound unchanged.
		if(uri != null) {
			// One command object carries the URI and the title, and it is reused for both the long
			// click and the accessory tap.
			HubsEvent contextMenuCommand = HubsImmutableCommandModel.builder().name("contextMenu").data("uri", uri).data("title", model.text().title()).build();
			HubsComponentModelBuilder longClickBuilder = model.toBuilder().setEvent("longClick", contextMenuCommand);
			HubsComponentModelBuilder builder = longClickBuilder;
			// Without a custom secondary icon, show a context menu accessory that opens the same menu
			if(model.custom().string("secondary_icon") == null) {
				// Example: a model with no secondary_icon gets a MORE metadata entry and
				// fallbackIcon MORE. A model that already names an icon keeps it and only gains
				// the long click.
				builder = longClickBuilder.setEvent("rightAccessoryClick", contextMenuCommand).putMetadataValue("secondary_icon", SpotifyIconV2.MORE);
				fallbackIcon = SpotifyIconV2.MORE;
			}

			boundModel = builder.build();
		}

		EventLogging.reset(this.itemView);
		HubsClickHelper.bindClick(config, this.itemView, boundModel);
		if(boundModel.events().containsKey("longClick")) {
			EventLogging.forEvents(config.events).event("longClick").model(boundModel).view(this.itemView).bindLongClick();
		}

		this.titleView.setText(boundModel.text().title());
		this.subtitleView.setText(boundModel.text().subtitle());
		HubsImage mainImage = boundModel.images().main();
		HubsImage image = mainImage;
		// A missing main image is replaced with an empty built image, so the delegate is never
		// handed null.
		if(mainImage == null) {
			image = HubsImmutableImage.builder().build();
		}

		HubsImage boundImage = image;
		if(uri != null) {
			boundImage = ImageUtils.forUri(image, uri);
		}

		this.imageDelegate.bind(this.glueView.getImageView(), boundImage, HubsGlueImageConfig.DEFAULT);
		String iconName = boundModel.custom().string("secondary_icon");
		Optional icon = IconFactory.getInstance().parse(iconName);
		// When no secondary_icon name is found but the MORE fallback was chosen above, that
		// fallback is shown. Otherwise the parsed result alone decides.
		if(iconName == null && fallbackIcon != null) {
			icon = Optional.of(fallbackIcon);
		}
		if(icon.isPresent()) {
			SpotifyIconV2 iconType = (SpotifyIconV2)icon.get();
			View iconView = SpotifyIconHelper.createIconView(this.glueView.getView().getContext(), iconType);
			// The icon gets a click binding only when the model carries rightAccessoryClick, so a
			// custom icon without that event is display-only.
			if(boundModel.events().containsKey("rightAccessoryClick")) {
				EventLogging.forEvents(config.events).event("rightAccessoryClick").model(boundModel).view(iconView).bindClick();
			}

			this.glueView.setAccessoryView(iconView);
		} else {
			// When no icon applies, the accessory is set to null, so an icon from an earlier
			// binding of this holder does not remain.
			this.glueView.setAccessoryView((View)null);
		}

	}
}

/*
 * Paints a row's background either from a custom color string or from the model's background image
 * loaded through Picasso. A non-empty backgroundColor in the model's custom bundle always wins
 * over the image. The two fields carry state across binds of a reused holder: the in-flight
 * Picasso target and the uri it was started for. Rebinding the same image therefore starts no new
 * load.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

final class BackgroundComponentHolder extends RecyclerComponent {
	private ImageTarget<?> pendingTarget;
	private String currentImageUri;

	BackgroundComponentHolder(ViewGroup parent, BinderConfig binderConfig) {
		super(parent, binderConfig);
	}

	@Override
	public final void bindViewModel(HubsComponentModel model, BinderConfig binderConfig,
									StateBinder stateBinder) {
		super.bindViewModel(model, binderConfig, stateBinder);

		String colorString = model.custom().string("backgroundColor");
		if (!TextUtils.isEmpty(colorString)) {
			// Cancels any load left from an earlier image bind and forgets its uri, so a late
			// result can't overwrite the color and a later image bind reloads.
			if (pendingTarget != null) {
				ServiceLocator.get(PicassoProvider.class).get().cancelRequest(pendingTarget);
				pendingTarget = null;
				currentImageUri = null;
			}

			int toColor = AnimationHelper.getThemeColor(itemView.getContext(),
					android.R.attr.windowBackground);
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
			// bad value fails the bind.
			int fromColor = Color.parseColor(colorString);

			Drawable background = ColorDrawables.createSolid(toColor, fromColor);
			ViewCompat.setBackground(itemView, background);
		} else {
			HubsImage backgroundImage = model.images().background();
			Picasso picasso = ServiceLocator.get(PicassoProvider.class).get();
			String backgroundImageUri = backgroundImage != null ? backgroundImage.uri() : null;

			// Same non-null uri as the last bind: nothing to reload.
			if (backgroundImageUri != null && TextUtils.equals(currentImageUri, backgroundImageUri)) return;
			// The uri is different or null, so the previous load is dropped before anything new
			// starts.
			if (pendingTarget != null) picasso.cancelRequest(pendingTarget);

			if (backgroundImageUri != null) {
				pendingTarget = new ImageTarget(itemView, ImageTarget.PLACEHOLDER);
				picasso.load(backgroundImageUri)
						.transform(BackgroundTransformation.INSTANCE)
						.into(pendingTarget);
			} else {
				pendingTarget = null;
				// Resource 0 removes the background, so a reused holder doesn't keep the previous
				// image.
				itemView.setBackgroundResource(0);
			}
			// Binding uri "a" twice loads once; binding null in between clears this field, so "a"
			// loads again next time.
			currentImageUri = backgroundImageUri;
		}
	}
}

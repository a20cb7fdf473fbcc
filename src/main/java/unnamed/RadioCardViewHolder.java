/*
 * Binds a radio card component: a click handler, title and subtitle text, a center-cropped
 * background image and a circular foreground image, with both images loaded through Picasso using
 * a gray placeholder and error drawable.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

final class RadioCardViewHolder extends BoundViewHolder<View> {
	private Picasso picasso = ServiceLocator.get(PicassoProvider.class).get();
	private TextView titleView;
	private TextView subtitleView;
	private ImageView imageView;
	private ImageView backgroundImageView;

	RadioCardViewHolder(View itemView) {
		super(itemView);
		// The child views are looked up once here and reused on every bind.
		this.titleView = (TextView) itemView.findViewById(R.id.title);
		this.subtitleView = (TextView) itemView.findViewById(R.id.subtitle);
		this.imageView = (ImageView) itemView.findViewById(R.id.image);
		this.backgroundImageView = (ImageView) itemView.findViewById(R.id.background_image);
	}

	@Override
	protected void bindView(HubsComponentModel model, ActionTarget<View> target, int... changedPayloads) {
		// Payload-only changes are handed to Payloads.handle and touch no views.
		Payloads.handle(changedPayloads);
	}

	@Override
	protected void bindViewModel(HubsComponentModel viewModel, BinderConfig binderConfig, StateBinder stateBinder) {
		HubsClickHelper.bindClick(binderConfig, this.itemView, viewModel);

		this.titleView.setText(viewModel.text().title());
		this.subtitleView.setText(viewModel.text().subtitle());

		HubsImage mainImg = viewModel.images().main();
		// A missing main image is treated the same as a null URI.
		String imageUri = mainImg != null ? mainImg.uri() : null;

		// With an image, the gradient is hidden and the background loads. Without one, the
		// gradient is shown and the background is cleared, so a recycled holder does not keep the
		// previous card's picture.
		if (imageUri != null) {
			this.itemView.findViewById(R.id.gradient).setVisibility(View.GONE);
			picasso.load(imageUri)
					.placeholder(R.drawable.gray_20)
					.transform(ImageTransform.DEFAULT)
					.error(R.drawable.gray_20)
					.into(new ImageTarget(backgroundImageView, ImageTarget.CENTER_CROP));
		} else {
			this.itemView.findViewById(R.id.gradient).setVisibility(View.VISIBLE);
			this.backgroundImageView.setImageDrawable(null);
		}

		// This load runs whether or not imageUri is null, using a circle transform on the
		// foreground view.
		picasso.load(imageUri)
				.placeholder(R.drawable.gray_20)
				.transform(new CircleTransform(this.itemView.getContext(), true))
				.error(R.drawable.gray_20)
				.into(this.imageView);
	}
}

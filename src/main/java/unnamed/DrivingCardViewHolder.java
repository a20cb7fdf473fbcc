/*
 * Holds a DrivingCardView and fills its image and title from a hub component model. The parent's
 * context is kept at construction and reused by every Picasso load. bindView only checks the
 * payloads; bindViewModel does the drawing. It picks one of three image loads from the main image
 * uri, then binds the click and sets the title.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.mobile.android.spotlets.drivingmode.widget.DrivingCardView;
import com.squareup.picasso.Picasso;

/**
 * Shows a driving mode card with an image and a title.
 */
final class DrivingCardViewHolder extends BoundViewHolder<DrivingCardView> {

    /**
     * Taken from the parent view because Picasso.with needs a context on every bind.
     */
    private final Context context;

    protected DrivingCardViewHolder(ViewGroup parent) {
        super(new DrivingCardView(parent.getContext()));
        this.context = parent.getContext();
    }

    @Override
    protected void bindView(HubsComponentModel model, ActionTarget<View> action,
                            int... payloads) {
        // Nothing is drawn here; the image, click and title are all set in bindViewModel.
        Payloads.check(payloads);
    }

    @Override
    public void bindViewModel(HubsComponentModel model, BinderConfig config, StateBinder binder) {
        // Spotify uris are turned into image uris, anything else is loaded as is; without an
        // image the placeholder is shown.
        final HubsImage mainImage = model.images().main();
        // A model without a main image gives a null uri, which ends in the placeholder-only branch
        // below.
        final String imageUri = mainImage == null ? null : mainImage.uri();
        ImageView cardCover = getImageView();
        if (imageUri == null || !imageUri.startsWith("spotify:")) {
            // TextUtils.isEmpty is true for both null and "", so either case loads the placeholder
            // resource itself instead of a uri.
            if (!TextUtils.isEmpty(imageUri)) {
                Picasso.with(context)
                        .load(imageUri)
                        .fit()
                        .placeholder(R.drawable.context_placeholder)
                        .error(R.drawable.context_placeholder)
                        .into(cardCover);
            } else {
                // The placeholder is loaded through Picasso into the same ImageView rather than
                // set directly, so this load replaces any earlier request made into that view.
                Picasso.with(context)
                        .load(R.drawable.context_placeholder)
                        .fit()
                        .error(R.drawable.context_placeholder)
                        .into(cardCover);
            }
        } else {
            // Only uris starting with "spotify:" reach here; they go through ImageUris.toImageUri
            // first, with the same placeholder and error drawable as the other branches.
            Picasso.with(context)
                    .load(ImageUris.toImageUri(imageUri))
                    .placeholder(R.drawable.context_placeholder)
                    .fit()
                    .error(R.drawable.context_placeholder)
                    .into(cardCover);
        }
        // The click is bound again on each bind, so it follows the model being shown.
        HubsClickHelper.bindClick(config, this.itemView, model);
        this.itemView.titleView.setText(model.text().title());
    }

    private ImageView getImageView() {
        return this.itemView.imageView;
    }
}

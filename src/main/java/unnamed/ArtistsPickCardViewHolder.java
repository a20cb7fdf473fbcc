/*
 * Binds a hub component model onto an ArtistsPickCardView: title and subtitle text, a main image,
 * and a circular artist image with accessory text. The artist image and accessory text together
 * switch the card into its active, playable state. All binding happens in bindViewModel, and
 * bindView ignores partial-update payloads. Holders are reused, so each missing field is cleared
 * or blanked rather than skipped.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings.Style;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueImageConfig;
import com.spotify.mobile.android.spotlets.artist.artistspick.ArtistsPickCardView;
import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings;

final class ArtistsPickCardViewHolder extends BoundViewHolder<View> {
    private final ImageRowView cardView;
    private HubsGlueImageDelegate imageDelegate;
    /**
     * Stays true until the first bind that has both an artist image and accessory text, and that
     * bind calls reset on the card once.
     */
    private boolean firstBind = true;

    protected ArtistsPickCardViewHolder(ArtistsPickCardView view, HubsGlueImageDelegate imageDelegate) {
        super(view);
        this.cardView = view;
        this.imageDelegate = imageDelegate;
    }

    @Override
    protected final void bindView(HubsComponentModel model, ActionTarget<View> actionTarget, int... viewsToUpdate) {
        Payloads.ignore(viewsToUpdate);
    }

    @Override
    public final void bindViewModel(HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        String name;
        HubsClickHelper.bindClick(config, this.itemView, model);
        // Null or empty title and subtitle are normalized to "" before being set.
        String title = model.text().title();
        if (TextUtils.isEmpty(title)) {
            name = "";
        } else {
            name = title;
        }
        String description = model.text().subtitle();
        if (TextUtils.isEmpty(description)) {
            description = "";
        }
        this.cardView.setTitle(name);
        this.cardView.setDescription(description);
        HubsImage mainImage = model.images().main();
        // Clearing the view, rather than leaving it alone, removes an image loaded for a
        // previously bound model.
        if (mainImage == null || TextUtils.isEmpty(mainImage.uri())) {
            this.imageDelegate.clear(this.cardView.getMainImageView());
        } else {
            this.imageDelegate.load(this.cardView.getMainImageView(), mainImage, HubsGlueImageConfig.DEFAULT);
        }
        HubsImage artistImage = (HubsImage) model.images().custom().get("artistImage");
        String subtitle = model.text().accessory();
        // The active, playable state needs an artist image, a non-empty image URI and non-empty
        // accessory text. Missing any one blanks the artist parts and returns early, which also
        // leaves firstBind unchanged.
        if (artistImage == null || TextUtils.isEmpty(artistImage.uri()) || TextUtils.isEmpty(subtitle)) {
            this.imageDelegate.clear(this.cardView.getImageView());
            this.cardView.setSubtitle("");
            this.cardView.setActive(false);
            this.cardView.setPlayable(false);
            return;
        }
        // The artist image is rebuilt with the circular style before it is loaded.
        this.imageDelegate.load(this.cardView.getImageView(), artistImage.toBuilder().style(HubsGlueImageSettings.Style.settingsFor(HubsGlueImageSettings.Style.CIRCULAR)).build(), HubsGlueImageConfig.DEFAULT);
        this.cardView.setSubtitle(subtitle);
        this.cardView.setActive(true);
        this.cardView.setPlayable(true);
        if (this.firstBind) {
            this.firstBind = false;
            this.cardView.reset();
        }
    }
}

/*
 * Binds a hub component model onto an artist-pick row: title and subtitle text, a main image, and
 * an accessory area holding a circular artist image beside accessory text. The constructor looks
 * up the child views once and sets up a subtle press animation. bindViewModel fills the views on
 * every bind, while bindView ignores partial-update payloads.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings.Style;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueImageConfig;
import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings;

final class ArtistsPickRowViewHolder extends BoundViewHolder<View> {
    private final View accessoryContainer;
    private final TextView accessoryView;
    private final ImageView artistImageView;
    private final HubsGlueImageDelegate imageDelegate;
    private final ImageView mainImageView;
    private final TextView subtitleView;
    private final TextView titleView;

    protected ArtistsPickRowViewHolder(View view, HubsGlueImageDelegate imageDelegate) {
        super(view);
        this.titleView = (TextView) view.findViewById(16908308);
        this.subtitleView = (TextView) view.findViewById(16908309);
        this.mainImageView = (ImageView) view.findViewById(16908294);
        this.artistImageView = (ImageView) view.findViewById(2131953311);
        this.accessoryView = (TextView) view.findViewById(2131953313);
        this.accessoryContainer = view.findViewById(2131953314);
        this.imageDelegate = imageDelegate;
        // Pressing the row animates the main image, the title and the subtitle with the subtle
        // press spec.
        PressableMotionSpecs.subtleSpec(view).withTarget(this.mainImageView).withTargets(this.titleView, this.subtitleView).build();
    }

    @Override
    protected final void bindView(HubsComponentModel model, ActionTarget<View> actionTarget, int... viewsToUpdate) {
        Payloads.ignore(viewsToUpdate);
    }

    @Override
    public final void bindViewModel(HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        HubsClickHelper.bindClick(config, this.itemView, model);
        String title = model.text().title();
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        String description = model.text().subtitle();
        if (TextUtils.isEmpty(description)) {
            description = "";
        }
        this.titleView.setText(title);
        this.subtitleView.setText(description);
        HubsImage artistImage = (HubsImage) model.images().custom().get("artistImage");
        String accessoryText = model.text().accessory();
        // hasImage is true only for a non-null artist image whose URI is non-empty.
        boolean hasImage = (artistImage == null || TextUtils.isEmpty(artistImage.uri())) ? false : true;
        boolean hasFormattedMonthlyListeners = !TextUtils.isEmpty(accessoryText);
        // The accessory area is shown only when both the artist image and the accessory text
        // exist. Otherwise it becomes INVISIBLE, which keeps its layout space, and the artist
        // image is cleared so a reused row does not keep an old one.
        if (hasImage && hasFormattedMonthlyListeners) {
            this.accessoryContainer.setVisibility(View.VISIBLE);
            this.imageDelegate.load(this.artistImageView, artistImage.toBuilder().style(HubsGlueImageSettings.Style.settingsFor(HubsGlueImageSettings.Style.CIRCULAR)).build(), HubsGlueImageConfig.DEFAULT);
        } else {
            this.accessoryContainer.setVisibility(View.INVISIBLE);
            this.imageDelegate.clear(this.artistImageView);
        }
        // Set after either branch, so the text view follows the model even when the accessory area
        // is hidden.
        this.accessoryView.setText(accessoryText);
        this.imageDelegate.load(this.mainImageView, model.images().main(), HubsGlueImageConfig.DEFAULT);
    }
}

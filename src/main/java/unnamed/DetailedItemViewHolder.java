/*
 * Renders an episode row. The constructor looks up the title, subtitle, artwork, badge and source
 * views once and styles them, and bind fills them on every reuse from the item's metadata and its
 * show entity. bind runs the base bind, then requires an EPISODE item with a non-null entity,
 * loads the large cover with the primary color as placeholder, fills the text with fallbacks,
 * refreshes the quick action badges, and shows or hides the source label. Each optional view is
 * set on both branches, so a recycled row keeps nothing from its previous item.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.Map;

public final class DetailedItemViewHolder extends PlaylistItemViewHolder {
    private final ImageView artworkView;
    private final BadgeController badgeController;
    private final LinearLayout badgeContainer;
    private final BitmapLoader imageLoader;
    private final Navigator linkNavigator;
    private final View sourceContainer;
    private final ImageView sourceImageView;
    private final ImageLoaderHolder sourceImageLoader;
    private final TextView sourceNameView;
    private final TextView subtitleView;
    private final TextView titleView;
    private final ViewUri viewUri;

    public DetailedItemViewHolder(BitmapLoader imageLoader, View view, ViewUri viewUri, Navigator linkNavigator, ImageLoaderHolder sourceImageHolder) {
        super(view, viewUri);
        this.imageLoader = imageLoader;
        this.linkNavigator = linkNavigator;
        this.sourceImageLoader = sourceImageHolder;
        this.titleView = (TextView) this.itemView.findViewById(16908308);
        this.subtitleView = (TextView) this.itemView.findViewById(16908309);
        this.artworkView = (ImageView) this.itemView.findViewById(R.id.thumbnail);
        // The darkening filter is applied once here rather than on each bind, so it stays on the
        // artwork view for the holder's whole life.
        this.artworkView.setColorFilter(ColorResources.getColor(this.itemView.getResources(), R.color.feature_rowview_artwork_darkening_filter));
        this.badgeContainer = (LinearLayout) this.itemView.findViewById(R.id.badge_container);
        this.sourceContainer = this.itemView.findViewById(R.id.red_labels_source);
        this.sourceImageView = (ImageView) this.itemView.findViewById(R.id.source_image);
        this.sourceNameView = (TextView) this.itemView.findViewById(R.id.source_name);
        this.badgeController = new BadgeController((ViewGroup) this.itemView.findViewById(R.id.quick_action_badges));
        TextPaddingHelper.trimDescent(this.titleView);
        TextPaddingHelper.trimAscent(this.subtitleView);
        TextPaddingHelper.applyTextPadding(this.badgeContainer);
        PressableMotionSpecs.subtleSpec(view).withImages(this.artworkView).withText(this.titleView, this.subtitleView).apply();
        // viewUri also goes to the base class; this copy feeds the badge ClickHandler built in
        // bind.
        this.viewUri = viewUri;
    }

    @Override
    public final void bind(PlaylistItem item, int position, boolean isActive, OnClickListener buttonClickListener, ItemListener<PlaylistItem> listener, Flags flags, boolean canShowQuickActions) {
        super.bind(item, position, isActive, buttonClickListener, listener, flags, canShowQuickActions);
        Map<String, String> metadata = item.getMetadata();
        // Only EPISODE items are valid here, and getItemViewType routes exactly those to this holder;
        // the entity must also be non-null.
        Preconditions2.checkArgument(item.getType() == PlaylistItem.Type.EPISODE);
        ShowEntity show = Preconditions2.checkNotNull(item.getEntity());
        ColorDrawable placeholder = PlaylistItemColors.primaryColorDrawable(item);
        Uri coverUri = ImageUris.parse(CoverUrls.coverUrl(show.getCovers(), show.getCoversLarge(), show.getShow(), Covers.Size.LARGE));
        this.imageLoader.load(coverUri).placeholder(placeholder).fit().noFade().into(this.artworkView);
        String title = metadata.get("title");
        String subtitle = metadata.get("subtitle");
        // TextUtils.isEmpty is true for null as well, so a missing or empty title falls back to
        // the show URI. For example, metadata holding only subtitle "Part 2" shows the URI as the
        // title and "Part 2" below it, while an empty subtitle would show the show description
        // instead.
        if (TextUtils.isEmpty(title)) {
            title = show.getUri();
        }
        this.titleView.setText(title);
        this.subtitleView.setText(TextUtils.isEmpty(subtitle) ? show.getDescription() : subtitle);
        // Only a container that implements Highlightable shows the active state; any other
        // container ignores it.
        if (this.badgeContainer instanceof Highlightable) {
            ((Highlightable) this.badgeContainer).setHighlighted(isActive);
        }
        this.artworkView.setVisibility(View.VISIBLE);
        Context context = this.itemView.getContext();
        // A new click handler is built on each bind so that badge clicks act on this item and view
        // URI; update then refreshes the badges.
        this.badgeController.setClickHandler(ClickHandler.create(context, listener, item, this.viewUri));
        this.badgeController.update();
        // containsKey tests presence only, so a key mapped to null still takes this branch and
        // passes that null to the loader.
        if (metadata.containsKey("source_img_url")) {
            this.sourceImageLoader.load(this.sourceImageView, metadata.get("source_img_url"));
            this.sourceImageView.setVisibility(View.VISIBLE);
        } else {
            this.sourceImageView.setVisibility(View.GONE);
        }
        if (metadata.containsKey("source_name")) {
            // The source name is formatted into a localized label string rather than shown raw.
            this.sourceNameView.setText(context.getString(R.string.recently_played_labeled_source, new Object[]{metadata.get("source_name")}));
            this.sourceNameView.setVisibility(View.VISIBLE);
        } else {
            this.sourceNameView.setVisibility(View.GONE);
        }
        // Declared final so the anonymous listener can capture it.
        final String sourceUri = metadata.get("source_link");
        if (sourceUri != null) {
            this.sourceContainer.setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    DetailedItemViewHolder.this.linkNavigator.navigate(sourceUri);
                }
            });
        } else {
            // Clearing the listener matters because holders are reused. Without it, a row with no
            // source_link would still navigate to the previous item's link.
            this.sourceContainer.setOnClickListener(null);
        }
    }
}

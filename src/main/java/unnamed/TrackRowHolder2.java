/*
 * Row holder for a CurationTrackItem: it inflates a layout, inserts an action row from the row
 * factory as its first child and keeps a separate cover image view. bindTrack fills the row's
 * title and subtitle from resource ids and arguments, shows a dismiss accessory only when an icon
 * was supplied, and shows the cover image instead of the row when the item has an image URL.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

public final class TrackRowHolder2 extends BaseHolder2
{
    public GlueRowView actionButton;
    private final ImageView coverView;
    private final Drawable placeholder;
    private final ColorStateList iconTint;
    private final SpotifyIcon icon;
    private final TrackActionListener3 listener;
    
    /**
     * Without an icon the accessory is hidden on every bind and no dismiss click is wired.
     */
    public TrackRowHolder2(final ViewGroup viewGroup, final TrackActionListener3 trackActionListener3) {
        this(viewGroup, trackActionListener3, null, null);
    }
    
    public TrackRowHolder2(final ViewGroup viewGroup, final TrackActionListener3 trackActionListener3, final SpotifyIcon spotifyIcon, final ColorStateList colorStateList) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(2130903466, viewGroup, false));
        this.actionButton = ViewHolders.actionRowFactory().createActionRow(viewGroup.getContext(), viewGroup);
        ((ViewGroup)this.itemView).addView(this.actionButton.getView(), 0);
        this.coverView = (ImageView)this.itemView.findViewById(2131952145);
        this.listener = trackActionListener3;
        this.icon = spotifyIcon;
        this.iconTint = colorStateList;
        this.placeholder = IconDrawables.getPlaceholder(viewGroup.getContext());
    }
    
    public final void bind(final CurationTrackItem trackItem) {
        // A null item leaves the previous binding on screen rather than clearing it.
        if (trackItem == null) {
            return;
        }
        this.bindTrack(trackItem);
    }
    
    public final void bindTrack(final CurationTrackItem trackItem) {
        String title;
        // With a nonzero resource id the title is formatted with titleArg if that is non-empty,
        // else with the track name if there is a track, else the plain string is used; so an empty
        // titleArg and a track named X give the resource formatted with X. With id 0, titleArg is
        // used as is, or the title is empty.
        if (trackItem.getTitleResId() != 0) {
            final AssistedCurationTrack track = trackItem.getTrack();
            if (!TextUtils.isEmpty(trackItem.getTitleArg())) {
                title = this.itemView.getContext().getString(trackItem.getTitleResId(), new Object[] { trackItem.getTitleArg() });
            }
            else if (track != null) {
                title = this.itemView.getContext().getString(trackItem.getTitleResId(), new Object[] { track.getName() });
            }
            else {
                title = this.itemView.getContext().getString(trackItem.getTitleResId());
            }
        }
        else if (!TextUtils.isEmpty(trackItem.getTitleArg())) {
            title = trackItem.getTitleArg();
        }
        else {
            title = "";
        }
        this.actionButton.setTitle((CharSequence)title);
        // Applied on every bind, so any active state left by an earlier item is cleared.
        this.actionButton.setActive(false);
        if (this.icon != null) {
            this.actionButton.setAccessoryIcon(this.icon, this.iconTint);
            this.actionButton.getAccessoryView().setVisibility(View.VISIBLE);
            this.actionButton.setAccessoryClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    TrackRowHolder2.this.listener.onDismiss();
                }
            });
        }
        else {
            // Clearing the listener keeps a recycled row that once had an icon from still calling
            // onDismiss.
            this.actionButton.getAccessoryView().setVisibility(View.GONE);
            this.actionButton.setAccessoryClickListener((View.OnClickListener)null);
        }
        final GlueRowView actionButton = this.actionButton;
        final Context context = this.itemView.getContext();
        String subtitle;
        if (trackItem.getSubtitleResId() != 0) {
            // Unlike the title, the subtitle treats null and empty arguments differently: null
            // gives the plain string, empty gives an empty subtitle, and any other value is
            // formatted in.
            if (trackItem.getSubtitleArg() == null) {
                subtitle = context.getString(trackItem.getSubtitleResId());
            }
            else if (!TextUtils.isEmpty(trackItem.getSubtitleArg())) {
                subtitle = context.getString(trackItem.getSubtitleResId(), new Object[] { trackItem.getSubtitleArg() });
            }
            else {
                subtitle = "";
            }
        }
        else if (!TextUtils.isEmpty(trackItem.getSubtitleArg())) {
            subtitle = trackItem.getSubtitleArg();
        }
        else {
            subtitle = "";
        }
        actionButton.setSubtitle(subtitle);
        // an image replaces the row view
        if (!TextUtils.isEmpty(trackItem.getImageUrl())) {
            // Both branches set both views' visibility, so a recycled holder never shows the row
            // and the cover together; the cover load uses the cover Picasso instance with the
            // placeholder drawable.
            this.actionButton.getView().setVisibility(View.GONE);
            this.coverView.setVisibility(View.VISIBLE);
            final Uri uri = ImageUris.parse(trackItem.getImageUrl());
            ServiceLocator.get(PicassoProvider.class).getCoverPicasso().load(uri).placeholder(this.placeholder).into(this.coverView);
            return;
        }
        this.actionButton.getView().setVisibility(View.VISIBLE);
        this.coverView.setVisibility(View.GONE);
    }
}

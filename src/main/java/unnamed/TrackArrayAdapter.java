/*
 * Adapts an array of RootlistFolder entries to artist-card rows for an AdapterView, for both
 * normal and drop-down views. The public items array is assigned from outside and read on every
 * call; while it is null the count is 0. getView and getDropDownView bind the same way. Entries
 * with a FolderResponse show the folder icon and name with playlist and folder counts. Other
 * entries load their image and show their title and track count. Ids come from the hash of each
 * entry's id string.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import com.google.common.base.Preconditions;

import com.spotify.android.paste.graphics.SpotifyIcon;

public final class TrackArrayAdapter extends BaseAdapter
{
    private final Context context;
    /**
     * Title used when a non-folder entry has an empty title.
     */
    private final String fallbackText;
    /**
     * Public, null until assigned, and read directly on every call, so assigning a new array
     * changes what the next call sees.
     */
    public RootlistFolder[] items;
    private final Drawable placeholderIcon;
    
    public TrackArrayAdapter(final Context context) {
        this.context = context;
        this.fallbackText = context.getString(2131363274);
        this.placeholderIcon = IconDrawables.createIconDrawable(context, SpotifyIcon.FOLDER);
    }
    
    private View newView(final ViewGroup viewGroup) {
        CardFactory.prepare();
        return RowViewFactory.createArtistCard(this.context, viewGroup, false).getView();
    }
    
    public final int getCount() {
        if (this.items != null) {
            return this.items.length;
        }
        return 0;
    }
    
    /**
     * Binds the drop-down row for the entry at the position, or returns null when items is null.
     * The position parameter is reused to hold the track count in the non-folder branch, after the
     * entry has already been read.
     */
    public final View getDropDownView(int trackCount, View row, final ViewGroup viewGroup) {
        if (this.items != null) {
            // A null row means no recycled view was passed, so a new card is built.
            if (row == null) {
                row = this.newView(viewGroup);
            }
            Preconditions.checkNotNull(this.items);
            final ArtistCardHolder artistCardHolder = CardFactory.getHolder(row, ArtistCardHolder.class);
            final RootlistFolder rootlistFolder = this.items[trackCount];
            final FolderResponse folderResponse = rootlistFolder.getFolderResponse();
            artistCardHolder.getView().setTag(rootlistFolder);
            final ImageView imageView = artistCardHolder.getImageView();
            CharSequence title;
            CharSequence subtitle;
            // Folder entries: stop any Picasso load still targeting this recycled ImageView, then
            // show the folder icon and the folder's name.
            if (folderResponse != null) {
                ServiceLocator.get(ClientIdentity2.class).getPicasso().cancelRequest(imageView);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageDrawable(this.placeholderIcon);
                title = folderResponse.getName();
            }
            else {
                // Other entries: display the parsed image URI, center-cropped; an empty title
                // falls back to fallbackText.
                ServiceLocator.get(ImageLoaders.class);
                ImageLoaders.forContext(this.context).display(imageView, ImageUriParser.parse(rootlistFolder.getImageUri()));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (TextUtils.isEmpty(rootlistFolder.getTitle())) {
                    title = this.fallbackText;
                }
                else {
                    title = rootlistFolder.getTitle();
                }
            }
            artistCardHolder.setTitle(title);
            final StringBuilder sb = new StringBuilder();
            // The artist part of the subtitle is the third string of getSubtitles(). It is used
            // only when the entry is not hidden and that string is non-empty, followed by " — ".
            final StringTriple subtitles = rootlistFolder.getSubtitles();
            if (subtitles != null) {
                subtitle = subtitles.getThird();
            }
            else {
                subtitle = null;
            }
            if (!rootlistFolder.isHidden() && !TextUtils.isEmpty(subtitle)) {
                sb.append(this.context.getString(2131363337, new Object[] { subtitle }));
                sb.append(" \u2014 ");
            }
            final FolderResponse folderResponse2 = rootlistFolder.getFolderResponse();
            // Folders show the playlist plural and add ", " plus the folder plural only when the
            // folder count is above zero; for example, 3 playlists and 0 folders shows only the
            // playlist text.
            if (folderResponse2 != null) {
                final int playlistCount = folderResponse2.getPlaylistCount();
                sb.append(this.context.getResources().getQuantityString(2131427358, playlistCount, new Object[] { playlistCount }));
                final int folderCount = folderResponse2.getFolderCount();
                if (folderCount > 0) {
                    sb.append(", ").append(this.context.getResources().getQuantityString(2131427357, folderCount, new Object[] { folderCount }));
                }
            }
            else {
                trackCount = rootlistFolder.getTrackCount();
                sb.append(this.context.getResources().getQuantityString(2131427359, trackCount, new Object[] { trackCount }));
            }
            artistCardHolder.setSubtitle(sb.toString());
            OfflineStateBinder.bind(this.context, artistCardHolder.getOfflineView(), rootlistFolder.getOfflineFlag(), rootlistFolder.getDownloadFlag());
            artistCardHolder.getView().setEnabled(true);
            return row;
        }
        // With no items there is nothing to bind, so null is returned.
        row = null;
        return row;
    }
    
    public final Object getItem(final int n) {
        if (this.items != null) {
            return this.items[n];
        }
        return null;
    }
    
    /**
     * The id is the hash of the entry's id string, or 0 when items is null or the id is null.
     * Equal id strings give equal ids, and distinct strings can collide.
     */
    public final long getItemId(final int n) {
        String s;
        if (this.items != null) {
            s = this.items[n].getId();
        }
        else {
            s = null;
        }
        long hashCode;
        if (s != null) {
            hashCode = s.hashCode();
        }
        else {
            hashCode = 0L;
        }
        return hashCode;
    }
    
    /**
     * Unlike getDropDownView, this throws IllegalStateException when items is null or the position
     * is past the end.
     */
    public final View getView(final int n, View newView, final ViewGroup viewGroup) {
        if (this.items == null) {
            throw new IllegalStateException("this should only be called when there is content");
        }
        // Negative positions are not checked here; they fail at the array read instead.
        if (n >= this.items.length) {
            throw new IllegalStateException("couldn't get data at position " + n);
        }
        if (newView == null) {
            newView = this.newView(viewGroup);
        }
        Preconditions.checkNotNull(this.items);
        final ArtistCardHolder artistCardHolder = CardFactory.getHolder(newView, ArtistCardHolder.class);
        final RootlistFolder rootlistFolder = this.items[n];
        final FolderResponse folderResponse = rootlistFolder.getFolderResponse();
        artistCardHolder.getView().setTag(rootlistFolder);
        final ImageView imageView = artistCardHolder.getImageView();
        CharSequence title;
        CharSequence subtitle;
        // Same branching as the drop-down view: whether a FolderResponse exists decides between
        // the folder icon and a loaded image.
        if (folderResponse != null) {
            ServiceLocator.get(ClientIdentity2.class).getPicasso().cancelRequest(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageDrawable(this.placeholderIcon);
            title = folderResponse.getName();
        }
        else {
            ServiceLocator.get(ImageLoaders.class);
            ImageLoaders.forContext(this.context).display(imageView, ImageUriParser.parse(rootlistFolder.getImageUri()));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (TextUtils.isEmpty(rootlistFolder.getTitle())) {
                title = this.fallbackText;
            }
            else {
                title = rootlistFolder.getTitle();
            }
        }
        artistCardHolder.setTitle(title);
        final StringBuilder sb = new StringBuilder();
        final StringTriple subtitles = rootlistFolder.getSubtitles();
        if (subtitles != null) {
            subtitle = subtitles.getThird();
        }
        else {
            subtitle = null;
        }
        if (!rootlistFolder.isHidden() && !TextUtils.isEmpty(subtitle)) {
            sb.append(this.context.getString(2131363337, new Object[] { subtitle }));
            sb.append(" \u2014 ");
        }
        final FolderResponse folderResponse2 = rootlistFolder.getFolderResponse();
        if (folderResponse2 != null) {
            final int playlistCount = folderResponse2.getPlaylistCount();
            sb.append(this.context.getResources().getQuantityString(2131427358, playlistCount, new Object[] { playlistCount }));
            final int folderCount = folderResponse2.getFolderCount();
            if (folderCount > 0) {
                sb.append(", ").append(this.context.getResources().getQuantityString(2131427357, folderCount, new Object[] { folderCount }));
            }
        }
        else {
            // Non-folder entries show their track count through a plural resource; for example,
            // counts of 1 and 7 pick different quantity strings.
            final int trackCount = rootlistFolder.getTrackCount();
            sb.append(this.context.getResources().getQuantityString(2131427359, trackCount, new Object[] { trackCount }));
        }
        artistCardHolder.setSubtitle(sb.toString());
        // The entry's offline and download flags drive the offline indicator, and the row is then
        // re-enabled.
        OfflineStateBinder.bind(this.context, artistCardHolder.getOfflineView(), rootlistFolder.getOfflineFlag(), rootlistFolder.getDownloadFlag());
        artistCardHolder.getView().setEnabled(true);
        return newView;
    }
}

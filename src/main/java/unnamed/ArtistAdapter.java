/*
 * Binds a cursor of artists to RecyclerView rows, turning each cursor position into an Artist and
 * filling in its title, subtitle, offline state, image and menus. onCreateViewHolder creates the
 * row views, and the shuffle flag picks both the row variant and the context-menu mode. bindRow
 * fills the rows. The public selectedUri field is read on every bind to mark the matching row as
 * activated, so rows must be bound again after it changes.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.model.Artist;
import com.spotify.music.libs.viewuri.ViewUris;

public final class ArtistAdapter extends CursorRecyclerAdapter implements Labelled, CursorSource {
    private final View.OnClickListener clickListener;
    final Flags flags;
    private final ImageLoaderHolder imageLoader;
    /**
     * Builds the context menu for an artist row, offering on-demand playback only when the shuffle
     * flag is off. The click handler and the long-press tag set in bindRow both use this one
     * instance.
     */
    private final ItemListener<Artist> rowFactory = new ItemListener<Artist>() {
        @Override
        public final ContextMenu createContextMenu(Artist artist) {
            return ContextMenuBuilder2.create(context)
                    .forArtist(artist.uri, artist.name)
                    .viewUri(ViewUris.ARTISTS)
                    .onDemand(!CollectionFlags.isShuffleEnabled(flags))
                    .build();
        }
    };
    /**
     * Compared against both the artist URI and its collection URI; when null, no row is activated.
     */
    public String selectedUri;

    public ArtistAdapter(final Context context, Flags flags, final View.OnClickListener clickListener) {
        super(context);
        this.flags = flags;
        this.clickListener = clickListener;
        imageLoader = ServiceLocator.get(ImageLoaders.class).create(context);
    }

    @Override
    public final Object getCursorAt(int i) {
        Cursor cursor = super.cursor;
        if (cursor != null) {
            cursor.moveToPosition(i);
        }
        return cursor;
    }

    @Override
    public final void bindRow(final RecyclerView.ViewHolder viewHolder, int i, Cursor cursor) {
        RowView rowView = (RowView) ((ViewHolder) viewHolder).row;
        Artist artist = ArtistCursors.fromCursor(cursor);
        // Rows of the binder variant show only the title; all other rows are metadata rows that
        // also get a subtitle and an offline indicator.
        if (rowView instanceof RowViewBinder) {
            ((RowViewBinder) rowView).getTitleView().setText(artist.name);
        } else {
            MetadataRowView metadataRowView = (MetadataRowView) rowView;
            metadataRowView.setTitle(artist.name);
            int count = artist.count;
            // An artist in the collection with a count of zero gets a fixed string. Otherwise a
            // plural string is chosen by collection membership and formatted with the count, e.g.
            // a count of 3 picks the plural form for 3 and fills in 3.
            if (artist.inCollection && count == 0) {
                metadataRowView.setSubtitle(context.getString(2131362263));
            } else if (artist.inCollection) {
                metadataRowView.setSubtitle(context.getResources().getQuantityString(2131427334, count, count));
            } else {
                metadataRowView.setSubtitle(context.getResources().getQuantityString(2131427333, count, count));
            }

            OfflineStateBinder.bind(
                    context,
                    metadataRowView.getOfflineView(),
                    artist.offlineState,
                    artist.offlineProgress);
        }
        // Stores the artist as the view's plain tag; the long-press handler goes under a separate
        // keyed tag below, so the two do not overwrite each other.
        rowView.getView().setTag(artist);
        rowView.setActive(artist.active);
        // Rows are recycled, so enabled, active and activated state are set on every bind rather
        // than left over from the artist shown before.
        rowView.getView().setEnabled(true);
        rowView.getView().setActivated(selectedUri != null
                && (selectedUri.equals(artist.uri) || selectedUri.equals(artist.collectionUri)));
        AnimationHelper.apply(rowView.getView(), 2130772101);
        final ImageLoaderHolder imageLoaderHolder = imageLoader;
        // Loads the artist image into the row's image view, with a placeholder drawable built from
        // the loader's own context.
        imageLoaderHolder.load(
                rowView.getImageView(),
                ImageUris.parse(artist.imageUri),
                IconDrawables.placeholder(imageLoaderHolder.context),
                BitmapBackedDrawable.instance());
        rowView.setContextMenuHandler(ClickHandler.create(context, rowFactory, artist, ViewUris.ARTISTS));
        rowView
                .getView()
                .setTag(
                        2131951699,
                        new LongPressHandler(rowFactory, artist));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowView row;
        // With shuffle on, the default row variant is used; otherwise the same factory is called
        // with false. Every row shares the one click listener given to the constructor.
        if (CollectionFlags.isShuffleEnabled(flags)) {
            ViewHolders.get();
            row = RowViewFactory.createRow(viewGroup.getContext(), viewGroup);
        } else {
            ViewHolders.get();
            row = RowViewFactory.createRow(viewGroup.getContext(), viewGroup, false);
        }

        View rowView = row.getView();
        rowView.setOnClickListener(clickListener);
        rowView.setOnLongClickListener(new LongClickListener(context, ViewUris.ARTISTS));
        return ViewHolder.create(row);
    }
}

/*
 * Binds cursor rows of tracks into track-row views for a RecyclerView. For each row, bindRow loads
 * a TrackCursorItem, sets click and long-press listeners and lets RowBinder fill the row. When an
 * item listener exists it also adds a context-menu view and a long-press handler. When impressions
 * are on and a source is set, the row and its menu button are logged. Item ids come from hashing
 * the string in cursor column 1.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.instrumentation.InteractionIntent;
import com.spotify.instrumentation.ItemType;
import com.spotify.music.libs.viewuri.ViewUri;

public final class TrackListAdapter2 extends CursorRecyclerAdapter implements Loggable
{
    /**
     * Receives the row's TrackCursorItem on each tap.
     */
    final RowActionListener clickHandler;
    private Flags flags;
    /**
     * Impressions are logged only when the flag is true and the source is non-null.
     */
    public ImpressionSource impressionSource;
    public boolean impressionsEnabled;
    private final ItemListener<TrackCursorItem> itemListener;
    private final String emptyAlbumText;
    private final String emptyArtistText;
    private final String emptyTitle;
    private final RowDisplayOptions rowOptions;
    /**
     * Passed to RowBinder on each bind, so a change affects rows bound afterwards.
     */
    public boolean showOverflow;
    final ViewUri viewUri;
    
    public TrackListAdapter2(final Context context, final RowDisplayOptions rowOptions, final ItemListener<TrackCursorItem> itemListener, final Flags flags, final RowActionListener clickHandler, final ViewUri viewUri) {
        super(context);
        this.rowOptions = rowOptions;
        this.itemListener = itemListener;
        this.flags = flags;
        this.clickHandler = clickHandler;
        this.viewUri = viewUri;
        this.emptyTitle = context.getResources().getString(2131363274);
        this.emptyArtistText = context.getString(2131363220);
        this.emptyAlbumText = context.getString(2131363221);
    }
    
    @Override
    public final void bindRow(final RecyclerView.ViewHolder holder, final int n, final Cursor cursor) {
        final TrackRowHolder trackRowHolder = (TrackRowHolder)((ViewHolder)holder).content;
        // Created before the listeners so the click listener captures it, and filled by load
        // afterwards, so a tap reports the data from this bind.
        final TrackCursorItem item = new TrackCursorItem();
        final View view = trackRowHolder.getView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                TrackListAdapter2.this.clickHandler.onRowAction(item);
            }
        });
        AnimationHelper.applyStyle(view, 2130772101);
        view.setOnLongClickListener(new View.OnLongClickListener() {
            public final boolean onLongClick(final View view) {
                // The long-press tag is set only when itemListener is non-null; without it, the
                // long press returns false and is not consumed.
                final Object tag = view.getTag(2131951699);
                if (tag == null) {
                    return false;
                }
                ((LongPressHandler)tag).onLongPress(TrackListAdapter2.this.context, TrackListAdapter2.this.viewUri);
                return true;
            }
        });
        // The empty title, artist and album strings are passed as fallbacks for the row's text.
        item.load(cursor, this.emptyTitle, this.emptyArtistText, this.emptyAlbumText);
        RowBinder.bindRow(this.context, (TextRowView) trackRowHolder, item, this.rowOptions, this.flags, this.showOverflow);
        view.setEnabled(true);
        final boolean b = this.impressionsEnabled && this.impressionSource != null;
        if (b) {
            // The impression for this position comes from the source and is logged with a row-tap
            // intent.
            InteractionLogger.log(view, this.impressionSource.getImpression(n), InteractionIntent.TAP_ROW);
        }
        if (this.itemListener != null) {
            final View menuView = ClickHandler.create(this.context, this.itemListener, item, this.viewUri);
            trackRowHolder.setMenuView(menuView);
            view.setTag(2131951699, new LongPressHandler(this.itemListener, item));
            if (b) {
                InteractionLogger.log(menuView, InteractionBuilder.create().item().type(ItemType.BUTTON).label("context-menu"), InteractionIntent.OPEN_CONTEXT_MENU);
            }
        }
    }
    
    @Override
    public final long getItemId(final int n) {
        // Moves the cursor as a side effect. The id is the hash of column 1's string, so two rows
        // with equal strings get equal ids.
        this.cursor.moveToPosition(n);
        return this.cursor.getString(1).hashCode();
    }
    
    @Override
    public final int getItemViewType(final int n) {
        // Every row has the same view type, so any holder can be recycled for any row.
        return TrackRowHolder.class.hashCode();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        ServiceLocator.get(RowViewFactory2.class);
        return ViewHolder.wrap(RowViewFactory2.createRow(this.context, viewGroup, this.flags));
    }
}

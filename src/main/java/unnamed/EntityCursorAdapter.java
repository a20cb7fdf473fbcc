/*
 * Binds cursor rows to TextRowView list rows. newView builds each row through RowViewFactory2.
 * bindView reads the cursor row into a fresh TrackCursorItem and lets RowBinder fill text, state
 * and accessory. When a listener exists, it then swaps in an interactive accessory and attaches a
 * long-press handler.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

public final class EntityCursorAdapter extends CursorAdapter {
    private final RowDisplayOptions callbacks;
    private final String firstLabel;
    private final Flags flags;
    private final ItemListener<TrackCursorItem> listener;
    private final String secondLabel;
    private final String thirdLabel;
    /**
     * Passed to RowBinder as its final flag, where it feeds the playability mapping.
     */
    public boolean selected;
    private final ViewUri viewUri;

    public EntityCursorAdapter(Context context, RowDisplayOptions callbacks2, ItemListener<TrackCursorItem> listener2, Flags flags2, ViewUri viewUri2) {
        super(context, null, 0);
        this.callbacks = callbacks2;
        this.listener = listener2;
        this.flags = flags2;
        this.viewUri = viewUri2;
        // These three resource strings are handed to TrackCursorItem.populate on every bind.
        this.firstLabel = context.getResources().getString(2131363274);
        this.secondLabel = context.getString(2131363220);
        this.thirdLabel = context.getString(2131363221);
    }

    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        ServiceLocator.get(RowViewFactory2.class);
        return RowViewFactory2.createRow(context, parent, this.flags).getRootView();
    }

    public final void bindView(View view, Context context, Cursor cursor) {
        TextRowView rowView = ViewHolders.from(view, TextRowView.class);
        TrackCursorItem itemData = new TrackCursorItem();
        itemData.populate(cursor, this.firstLabel, this.secondLabel, this.thirdLabel);
        RowBinder.bindRow(this.mContext, rowView, itemData, this.callbacks, this.flags, this.selected);
        if (this.listener != null) {
            // Must come after RowBinder.bindRow, which sets the default accessory that this call
            // replaces.
            rowView.setAccessory(ClickHandler.createItemAccessory(this.mContext, this.listener, itemData, this.viewUri));
            // A keyed tag, so it sits beside the plain tag that RowBinder set to the item data.
            rowView.getRootView().setTag(2131951699, new LongPressHandler(this.listener, itemData));
        }
    }
}

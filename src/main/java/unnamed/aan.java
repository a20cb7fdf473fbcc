// Alias decision: aan is android.support.v4.widget.CursorAdapter (obfuscated). The app's adapters
// extend it and define the obfuscated a(Context, Cursor, ViewGroup) = newView and
// a(View, Context, Cursor) = bindView; the library methods bridge to them. Constructed without a
// cursor (swapCursor/changeCursor supplies it later). Field b is the context (mContext).
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class aan extends CursorAdapter {
    protected Context b;

    public aan(Context context) {
        super(context, null, 0);
        this.b = context;
    }

    public abstract View a(Context context, Cursor cursor, ViewGroup parent);

    public abstract void a(View view, Context context, Cursor cursor);

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return a(context, cursor, parent);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        a(view, context, cursor);
    }
}

/*
 * Bundles a context and a menu listener with a mutable, initially empty item list; each context
 * menu view creates one in its constructor.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ContextItemList<T> {
    public final Context context;
    public final MenuListener<T> callback;
    public List<MenuItem2<T>> items = new ArrayList<MenuItem2<T>>();

    public ContextItemList(Context context, MenuListener<T> callback) {
        this.context = context;
        this.callback = callback;
    }
}

/*
 * Invisible view that holds the space of a grid cell with no item.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
        setVisibility(View.INVISIBLE);
    }
}

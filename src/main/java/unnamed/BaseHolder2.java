/*
 * Common base for the curation row holders; it only passes the row view up to RecyclerViewHolder.
 */
package unnamed;

import android.view.View;

public class BaseHolder2 extends RecyclerViewHolder
{
    public BaseHolder2(final View view) {
        super(view);
    }
}

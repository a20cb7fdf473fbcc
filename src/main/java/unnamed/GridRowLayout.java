/*
 * Horizontal container for one GridAdapter row. It is disabled and has no click listener, and
 * owner lets GridAdapter.getView reach its adapter.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public final class GridRowLayout extends LinearLayout {
    final GridAdapter owner;

    public GridRowLayout(GridAdapter adapter, Context context) {
        super(context);
        this.owner = adapter;
        setEnabled(false);
        setOnClickListener(null);
        setOrientation(LinearLayout.HORIZONTAL);
    }
}

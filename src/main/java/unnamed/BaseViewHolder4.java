/*
 * RecyclerView holder with empty attach and detach hooks; SectionsAdapter calls them on window
 * attach and detach, and SectionViewHolder overrides them.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder4 extends RecyclerView.ViewHolder {
    public BaseViewHolder4(View itemView) {
        super(itemView);
    }

    public void onAttached() {
    }

    public void onDetached() {
    }
}

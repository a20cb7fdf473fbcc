/*
 * The common base for every view holder in these adapters, passing the row view up unchanged.
 */
package unnamed;

import android.view.View;

public class BaseViewHolder2 extends RecyclerViewHolder {
    public BaseViewHolder2(View itemView2) {
        super(itemView2);
    }
}

/*
 * View holder base that passes its row view straight to RecyclerViewHolder without adding state.
 */
package unnamed;

import android.view.View;

public class BaseViewHolder3 extends RecyclerViewHolder {
    public BaseViewHolder3(View view) {
        super(view);
    }
}

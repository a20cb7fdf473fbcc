// Alias decision: RecyclerViewHolder is the readable alias of aoq (RecyclerView.ViewHolder). Its
// holders are created by the app's adapters, so it is an abstract subclass of aoq.
package unnamed;

import android.view.View;

public abstract class RecyclerViewHolder extends aoq {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}

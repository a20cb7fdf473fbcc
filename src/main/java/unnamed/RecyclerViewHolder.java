// Alias decision: RecyclerViewHolder is a readable alias of RecyclerView.ViewHolder. Its
// holders are created by the app's adapters, so it is an abstract subclass of it.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}

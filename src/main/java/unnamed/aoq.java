// Alias decision: aoq is android.support.v7.widget.RecyclerView.ViewHolder (obfuscated). The app's
// holders extend it and adapters create them, so only aoq -> ViewHolder flows: aoq is an abstract
// subclass (no call-site edits).
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class aoq extends RecyclerView.ViewHolder {
    public aoq(View itemView) {
        super(itemView);
    }
}

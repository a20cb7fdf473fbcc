/*
 * Row holder that looks up the title text view and icon image view once when the row is created,
 * so binding can reuse them.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class BucketViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;

    public BucketViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.title);
        // The adapter's text-only rows set text on itemView directly rather than through these
        // fields.
        this.icon = (ImageView) view.findViewById(R.id.icon);
    }
}

/*
 * Presents one prebuilt view as the only item of a RecyclerView, enabled or not according to a
 * constructor flag.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class SingleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Loggable
{
    private final boolean enabled;
    private final View view;
    
    public SingleViewAdapter(final View view) {
        this(view, false);
    }
    
    public SingleViewAdapter(final View view, final boolean enabled) {
        this.view = view;
        this.enabled = enabled;
        // Stable ids hold because the single item's id comes from the same view object every time.
        this.setHasStableIds(true);
    }
    
    @Override
    public final int getItemCount() {
        return 1;
    }
    
    @Override
    public final long getItemId(final int n) {
        return this.view.hashCode();
    }
    
    @Override
    public final int getItemViewType(final int n) {
        // Using the view's hash code as the type ties holders of this type to this one view.
        return this.view.hashCode();
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        // The enabled state is reapplied on each bind from the constructor flag, which is false by
        // default.
        holder.itemView.setEnabled(this.enabled);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Layout params are set here so the view fills the row width inside the RecyclerView.
        this.view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(this.view) {};
    }
}

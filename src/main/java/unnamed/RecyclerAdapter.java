package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView adapter whose rows are RecyclerViewHolders; VH names the holder kind that the
 * subclass creates (its onCreateViewHolder may return any RecyclerViewHolder).
 */
public abstract class RecyclerAdapter<VH extends RecyclerViewHolder> extends RecyclerView.Adapter<RecyclerViewHolder> {
}

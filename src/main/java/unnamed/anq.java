// Alias decision: anq is android.support.v7.widget.RecyclerView.Adapter (obfuscated). The app's
// adapters extend it and hand it to RecyclerView, so only anq -> Adapter flows: anq is an abstract
// subclass (no call-site edits).
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class anq<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}

// Alias decision: anz is android.support.v7.widget.RecyclerView.ItemDecoration (obfuscated). The app
// subclasses it (getItemOffsets/onDraw) and adds it to RecyclerViews, so anz is a plain subclass.
package unnamed;

import android.support.v7.widget.RecyclerView;

public abstract class anz extends RecyclerView.ItemDecoration {
}

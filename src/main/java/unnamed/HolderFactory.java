package unnamed;

import android.view.ViewGroup;

/** Makes the holder for a porcelain view type. */
public interface HolderFactory {
    ComponentViewHolder<?> createViewHolder(int viewType, ViewGroup parent, PorcelainAdapterConfig config);
}

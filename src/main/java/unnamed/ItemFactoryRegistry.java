/*
 * Creates view holders by mapping a view type to its PorcelainType and letting that type build the
 * holder. DEFAULT is a shared instance with no state.
 */
package unnamed;

import android.view.ViewGroup;

import com.spotify.mobile.android.porcelain.holder.PorcelainType;

public final class ItemFactoryRegistry implements HolderFactory {
    public static final HolderFactory DEFAULT = new ItemFactoryRegistry();

    protected ItemFactoryRegistry() {
    }

    @Override
    public final ComponentViewHolder<?> createViewHolder(int viewType, ViewGroup container, PorcelainAdapterConfig presenter) {
        return PorcelainType.fromViewType(viewType).createViewHolder(container, presenter);
    }
}

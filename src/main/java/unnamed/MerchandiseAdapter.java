/*
 * Lists merchandise items as rows with name, description and image. Each row is tagged with a
 * button item that carries the item's uuid and link. Tags are cached per uuid, so rebinding the
 * same item reuses one tag object while setType records its current position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.common.collect.Maps;
import com.spotify.mobile.android.spotlets.artist.model.ArtistModel;

import java.util.List;
import java.util.Map;

public final class MerchandiseAdapter extends ObjectListAdapter<ArtistModel.MerchandiseItem> {
    /**
     * Keyed by uuid, so items that share a uuid share one tag, which keeps the link of the first
     * item bound with that uuid.
     */
    private final Map<String, ButtonItem> itemsByUuid = Maps.newHashMap();
    private final ClickableViewFactory cardFactory;
    private ImageLoaderHolder imageLoader;

    public MerchandiseAdapter(Context context, List<ArtistModel.MerchandiseItem> loadedItems, ClickableViewFactory cardFactory, ImageLoaderHolder imageLoader) {
        super(context, loadedItems);
        this.cardFactory = Preconditions2.checkNotNull(cardFactory);
        this.imageLoader = Preconditions2.checkNotNull(imageLoader);
    }

    @Override
    public final View createView(int position, ViewGroup parent) {
        return this.cardFactory.createRowHolder(parent).getView();
    }

    @Override
    public final void bindView(View view, int position) {
        ArtistModel.MerchandiseItem item = getItem(position);
        ArtistCardHolder h = ViewHolders.get(view, ArtistCardHolder.class);
        h.setTitle(item.name);
        h.setSubtitle(item.description);
        View view2 = h.getView();
        ButtonItem holder = this.itemsByUuid.get(item.uuid);
        if (holder == null) {
            holder = new ButtonItem(position, item.uuid, item.link);
            this.itemsByUuid.put(item.uuid, holder);
        }
        holder.setType(position);
        view2.setTag(holder);
        ImageLoaderHolder imageLoaderHolder = this.imageLoader;
        ImageView imageView = h.getImageView();
        // Only a placeholder is set here; no separate error drawable is given.
        imageLoaderHolder.picasso.load(item.imageUri).placeholder(IconDrawables.createMerchPlaceholder(imageView.getContext())).into(imageView);
    }
}

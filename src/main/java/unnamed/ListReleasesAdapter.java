/*
 * Shows one row per release. Each bind sets the title, a metadata line of track count and year,
 * the cover image, a cached click tag and the album context menu from the base adapter. Rows come
 * from the card factory's row holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.spotlets.artist.model.PreferRenderType;
import com.spotify.mobile.android.spotlets.artist.model.Release;
import com.spotify.mobile.android.spotlets.artist.model.ReleaseType;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.List;

public final class ListReleasesAdapter extends BaseReleasesAdapter {
    private final ImageLoaderHolder imageLoader;
    private final ReleaseType releaseType;

    public ListReleasesAdapter(Context context, ImageLoaderHolder imageLoader, ViewUri viewUri, ReleaseType releaseType, List<Release> releases, ClickableViewFactory cardFactory) {
        super(context, viewUri, releases, cardFactory);
        this.imageLoader = Preconditions2.checkNotNull(imageLoader);
        this.releaseType = Preconditions2.checkNotNull(releaseType);
    }

    @Override
    public final View createView(int position, ViewGroup parent) {
        return this.cardFactory.createRowHolder(parent).getView();
    }

    @Override
    public final void bindView(View view, int position) {
        ArtistCardHolder holder = ViewHolders.get(view, ArtistCardHolder.class);
        Release release = getItem(position);
        holder.setTitle(release.name);
        // The quantity string picks its plural form from trackCount, so a count of 1 gets the
        // singular form, and the year follows it after a bullet.
        holder.setMetadata(com.google.common.base.Joiner.on(" • ").join(this.context.getResources().getQuantityString(2131427352, release.trackCount, new Object[]{Integer.valueOf(release.trackCount)}), Integer.valueOf(release.year)));
        View view2 = holder.getView();
        ReleaseTag tag = this.cache.get(release.uri);
        if (tag == null) {
            tag = new ReleaseTag(position, release.uri, this.releaseType, PreferRenderType.LIST);
            this.cache.put(release.uri, tag);
        }
        // Reusing the tag cached for this URI keeps one tag per release; setType gives it the
        // current position, which changes after a sort or filter.
        tag.setType(position);
        view2.setTag(tag);
        if (release.cover != null) {
            this.imageLoader.loadCover(holder.getImageView(), ImageUris.parse(release.cover.uri));
        } else {
            // Clearing the image keeps a recycled row from showing the cover of the release it
            // held before.
            holder.getImageView().setImageDrawable(null);
        }
        // Adds the context menu button first, then attaches the same menu to the whole row.
        bindRow(holder, position);
        bindItemView(holder.getView(), position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }
}

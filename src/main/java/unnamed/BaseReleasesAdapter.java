/*
 * Shared base for release list adapters. It keeps the full release list and derives the shown
 * items from it by sort option and text filter. It gives subclasses a per-URI tag cache, plus
 * helpers that attach an album context menu to rows and item views. Subclasses create and bind
 * views; setSortOption and setFilter each store their value and rebuild the shown list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;

import com.google.common.collect.Maps;
import com.spotify.mobile.android.spotlets.artist.model.Release;
import com.spotify.mobile.android.spotlets.artist.util.ReleasesSortUtil;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.List;
import java.util.Map;

abstract class BaseReleasesAdapter extends ObjectListAdapter<Release> implements SortableReleaseList {
    /**
     * Keyed by release URI so that a release keeps the same tag object across rebinds; subclasses
     * read and fill this cache.
     */
    protected final Map<String, ReleaseTag> cache = Maps.newHashMap();
    protected ClickableViewFactory cardFactory;
    private String filter = "";
    /**
     * This source list is never replaced. Each refresh sorts and filters it anew, so the filter
     * and sort combine instead of stacking on earlier results.
     */
    private final List<Release> releases;
    private SortOption sortOption = ReleasesSortUtil.DEFAULT_SORT;
    /**
     * Builds the album menu for whichever release is passed in, with radio shown and save and
     * share hidden.
     */
    private final ItemListener<Release> menuBuilder = new ItemListener() {
        @Override
        public final ContextMenu createContextMenu(Object item) {
            Release release = (Release) item;
            return ContextMenuBuilder2.from(BaseReleasesAdapter.this.context).album(release.uri, release.name).viewUri(BaseReleasesAdapter.this.viewUri).showSave(false).showRadio(true).showShare(false).build();
        }
    };
    private final ViewUri viewUri;

    BaseReleasesAdapter(Context context, ViewUri viewUri, List<Release> releases, ClickableViewFactory cardFactory) {
        super(context, releases);
        this.viewUri = Preconditions2.checkNotNull(viewUri);
        this.releases = (List) Preconditions2.checkNotNull(releases);
        this.cardFactory = Preconditions2.checkNotNull(cardFactory);
    }

    /**
     * Both setters go through here, so the adapter is notified after every change, even when the
     * value is unchanged.
     */
    private void refresh() {
        this.items = ReleasesSortUtil.sortAndFilter(this.releases, this.sortOption, this.filter);
        notifyDataSetChanged();
    }

    @Override
    public ListAdapter asListAdapter() {
        return this;
    }

    @Override
    public final Release getRelease(int position) {
        return super.getItem(position);
    }

    @Override
    public void setSortOption(SortOption sortOption) {
        this.sortOption = sortOption;
        refresh();
    }

    protected final void bindRow(ListRow view, int position) {
        view.setAccessory(ClickHandler.createContextMenuButton(this.context, this.menuBuilder, getItem(position), this.viewUri));
    }

    @Override
    public void setFilter(String text) {
        this.filter = text;
        refresh();
    }

    protected final void bindItemView(View view, int position) {
        ClickHandler.attachContextMenu(this.context, view, this.menuBuilder, getItem(position), this.viewUri);
    }
}

/*
 * Shows releases as a grid by making each list row a CardRow with a fixed number of cards, so list
 * position p covers releases columns*p through columns*p+columns-1. The column count comes from an
 * integer resource. getCount reports rows, not releases, and binding fills each card from the base
 * adapter's sorted and filtered items, hiding cards past the end.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.spotlets.artist.model.PreferRenderType;
import com.spotify.mobile.android.spotlets.artist.model.Release;
import com.spotify.mobile.android.spotlets.artist.model.ReleaseType;
import com.spotify.mobile.android.spotlets.artist.view.CardRow;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.Iterator;
import java.util.List;

public final class GridReleasesAdapter extends BaseReleasesAdapter {
    private final int columns;
    private final ImageLoaderHolder imageLoader;
    private final ReleaseType releaseType;

    public GridReleasesAdapter(Context context, ImageLoaderHolder imageLoader, ViewUri viewUri, ReleaseType releaseType, List<Release> releases, ClickableViewFactory cardFactory) {
        super(context, viewUri, releases, cardFactory);
        this.columns = context.getResources().getInteger(2131755017);
        this.imageLoader = Preconditions2.checkNotNull(imageLoader);
        this.releaseType = Preconditions2.checkNotNull(releaseType);
    }

    @Override
    public final View createView(int position, ViewGroup parent) {
        return new CardRow(this.cardFactory.context, this.columns, this.cardFactory.clickListener);
    }

    @Override
    public final void bindView(View view, int position) {
        CardRow row = (CardRow) view;
        // The last row gets no bottom padding, while every other row has padding below it to
        // separate it from the next.
        boolean isLast = position == getCount() - 1;
        if (isLast) {
            row.setPadding(row.padding, 0, row.padding, 0);
        } else {
            row.setPadding(row.padding, 0, row.padding, row.padding);
        }
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int columns = this.columns;
        // Iterates over a copy of the row's card list.
        Iterator iterator = ((List) ImmutableList.copyOf(row.cards)).iterator();
        // Index of the first release shown in this row.
        int index = columns * position;
        Release release;
        ReleaseTag tag;
        while (iterator.hasNext()) {
            RowHolder card = (RowHolder) iterator.next();
            View cardView = card.getView();
            card.reset();
            // Made visible first because a recycled row may hold cards that an earlier bind hid.
            cardView.setVisibility(View.VISIBLE);
            // With 3 columns and 7 items, row 2 starts at index 6: its first card shows release 6,
            // and the cards for indexes 7 and 8 become invisible rather than gone, so the row
            // keeps its width.
            if (index < this.items.size()) {
                release = getItem(index);
                if (release.cover != null) {
                    this.imageLoader.loadCover(card.getCoverImage(), ImageUris.parse(release.cover.uri));
                }
                String trackCount = this.context.getResources().getQuantityString(2131427352, release.trackCount, new Object[]{Integer.valueOf(release.trackCount)});
                card.setTitle(release.name);
                // The subtitle joins the plural track-count text and the year with a bullet.
                card.setSubtitle(com.google.common.base.Joiner.on(" • ").join(trackCount, Integer.valueOf(release.year)));
                tag = this.cache.get(release.uri);
                if (tag == null) {
                    tag = new ReleaseTag(index, release.uri, this.releaseType, PreferRenderType.GRID);
                    this.cache.put(release.uri, tag);
                }
                // A cached tag is given the current index, because sorting or filtering can move a
                // release to a new position.
                tag.setType(index);
                cardView.setTag(tag);
                bindItemView(cardView, index);
            } else {
                cardView.setVisibility(View.INVISIBLE);
            }
            index++;
        }
    }

    @Override
    public final int getCount() {
        return CardRow.rowCount(this.items.size(), this.columns);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    /**
     * Rows themselves are not selectable; clicks reach the cards through the factory's click
     * listener, which is passed to each CardRow.
     */
    @Override
    public final boolean isEnabled(int position) {
        return false;
    }
}

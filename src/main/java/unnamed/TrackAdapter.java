/*
 * Lists tracks as numbered rows with title, play count, explicit label, a context menu and an
 * active marker for the track that matches currentUri. Row creation depends on a feature flag.
 * Each row gets a tag cached per track URI, so a track keeps one tag while setType records its
 * current position.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Maps;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.artist.model.ArtistModel;
import com.spotify.music.libs.viewuri.ViewUri;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TrackAdapter extends ObjectListAdapter<ArtistModel.Track> {
    /**
     * Compared with TextUtils.equals on each bind, so a new value shows only once the rows are
     * bound again.
     */
    public String currentUri;
    private final Flags flags;
    private final Map<String, TrackTag> holdersByUri = Maps.newHashMap();
    private final ClickableViewFactory cardFactory;
    /**
     * The track menu shows save and share, and hides radio and queue.
     */
    private final ItemListener<ArtistModel.Track> menuBuilder = new ItemListener() {
        @Override
        public final ContextMenu createContextMenu(Object item) {
            ArtistModel.Track t = (ArtistModel.Track) item;
            return ContextMenuBuilder2.from(TrackAdapter.this.context).track(t.uri, t.name).viewUri(TrackAdapter.this.viewUri).showSave(true).showRadio(false).showShare(true).showQueue(false).create();
        }
    };
    private final ViewUri viewUri;

    public TrackAdapter(Context context, List<ArtistModel.Track> items, ViewUri viewUri, ClickableViewFactory cardFactory, Flags flags) {
        super(context, items);
        this.cardFactory = cardFactory;
        this.viewUri = viewUri;
        this.flags = flags;
    }

    @Override
    public final View createView(int position, ViewGroup parent) {
        // The flag's value is inverted before it is passed to the row factory.
        boolean featureDisabled = !FlagsHelper2.isEnabled(this.flags);
        ClickableViewFactory cardFactory = this.cardFactory;
        ViewHolders.prepare();
        TrackRowHolder holder = RowViews.createTrackRow(cardFactory.context, parent, featureDisabled);
        holder.getView().setOnClickListener(cardFactory.clickListener);
        ThemeAttrs.apply(holder.getView(), 2130772101);
        return holder.getView();
    }

    @Override
    public final void bindView(View view, int position) {
        TrackTag holder;
        ArtistModel.Track t = getItem(position);
        TrackRowHolder h = ViewHolders.get(view, TrackRowHolder.class);
        // Numbers are one-based, so position 0 shows 1.
        h.setNumber(position + 1);
        h.setTitle(t.name);
        // Counts under 1000 show the fixed text "< 1000"; larger counts are grouped for the
        // default locale, so 12345 shows as "12,345" in an English locale.
        h.setMetadata(t.playcount < 1000 ? "< 1000" : NumberFormat.getNumberInstance(Locale.getDefault()).format((long) t.playcount));
        TextAccessibilityHelper.setExplicitLabel(this.context, h.getTitleView(), t.explicit);
        h.setActive(TextUtils.equals(this.currentUri, t.uri));
        h.setAccessory(ClickHandler.createContextMenuButton(this.context, this.menuBuilder, t, this.viewUri));
        View view2 = h.getView();
        // Tracks that share a URI share one tag, which holds the position set by the latest bind.
        holder = this.holdersByUri.get(t.uri);
        if (holder == null) {
            holder = new TrackTag(position, t.uri);
            this.holdersByUri.put(t.uri, holder);
        }
        holder.setType(position);
        view2.setTag(holder);
        ClickHandler.attachContextMenu(this.context, h.getView(), this.menuBuilder, t, this.viewUri);
    }
}

/*
 * Collects title and subtitle resources per content state, then build() hands the context, both
 * views and that map to a new ContentViewManager. The setters return the builder for chaining and
 * may come in any order before build().
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.spotify.music.contentviewstate.ContentViewManager;
import com.spotify.music.contentviewstate.ContentViewManager.ContentState;
import com.spotify.music.contentviewstate.view.ContentFrameLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * Builds a screen's ContentViewManager: the state view, the empty view and the title and subtitle
 * of the offline and error states (setOfflineState, setErrorState), then build().
 */
public class ContentViewBuilder<T> {
    private final Context context;
    private final ContentViewHolder stateView;
    private final View emptyView;
    /**
     * One two-element array per state, title resource then subtitle resource; setting a state
     * again replaces its pair, and a state never set has no entry.
     */
    private final Map<ContentState, int[]> texts = new EnumMap<ContentState, int[]>(ContentState.class);

    public ContentViewBuilder(Context context, ContentViewHolder stateView, View emptyView) {
        this.context = context;
        this.stateView = stateView;
        this.emptyView = emptyView;
    }

    public ContentViewBuilder(Context context, ContentFrameLayout<?> frame) {
        // Reads the frame's view holder and empty view once, here.
        this(context, frame.viewHolder, frame.emptyView);
    }

    public ContentViewBuilder<T> setOfflineState(int titleRes, int subtitleRes) {
        texts.put(ContentState.OFFLINE, new int[] {titleRes, subtitleRes});
        return this;
    }

    public ContentViewBuilder<T> setErrorState(int titleRes, int subtitleRes) {
        texts.put(ContentState.ERROR, new int[] {titleRes, subtitleRes});
        return this;
    }

    public ContentViewManager build() {
        return new ContentViewManager(context, stateView, emptyView, texts);
    }
}

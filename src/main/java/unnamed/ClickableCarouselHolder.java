/*
 * Base view holder for start-page items that react to taps and long presses. It registers itself
 * as the item view's click and long-click listener. On each bind it sets the view's clickable,
 * focusable and long-clickable state from the current item's links and playable, and it routes
 * taps to handleAction. Swiping is switched off: the holder reports no swipe flags and is not
 * swipeable.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;

import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger.InteractionAction;
import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger.InteractionType;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.BaseItem;

public abstract class ClickableCarouselHolder<T extends BaseItem> extends ComponentViewHolder<T> implements SwipeableItem, OnClickListener, OnLongClickListener {
    private PorcelainNavigationLink getLink2() {
        return ((BaseItem) getItem()).getLink();
    }

    private RequestInfo getPlayable2() {
        return ((BaseItem) getItem()).getPlayable();
    }

    ClickableCarouselHolder(View view, PorcelainAdapterConfig config) {
        super(view, config);
        this.itemView.setOnClickListener(this);
        this.itemView.setOnLongClickListener(this);
    }

    @Override
    protected void bindItem(T item, PageState pageState) {
        // The link and playable come from getItem(), not from the item argument. The view is made
        // clickable and focusable only when PlayableLinks.isActionable accepts that pair.
        boolean isActionable = PlayableLinks.isActionable(getLink2(), getPlayable2());
        this.itemView.setClickable(isActionable);
        this.itemView.setFocusable(isActionable);
        this.itemView.setLongClickable(item.getLongClickLink() != null);
    }

    public final void logInteraction(ImpressionInfo info, InteractionType interactionType, InteractionAction interactionAction) {
        // Nothing is logged when info is null or its id is null or empty.
        if (info != null) {
            String id = info.id;
            if (!TextUtils.isEmpty(id)) {
                this.context.metricsLogger.logInteraction(id, interactionType, interactionAction, info);
            }
        }
    }

    @Override
    public void onClick(View view) {
        handleAction(getLink2(), getPlayable2());
    }

    public boolean onLongClick(View view) {
        // A long press considers only the long-click link; no playable is passed.
        return handleAction(((BaseItem) getItem()).getLongClickLink(), null);
    }

    @Override
    public int getSwipeFlags() {
        return 0;
    }

    @Override
    public boolean isSwipeable() {
        return false;
    }

    @Override
    public void setSwipeDirection(int swipeDirection) {
    }

    @Override
    public void drawSwipe(Canvas c, RecyclerView recyclerView, float newX, float newY, int actions, boolean isActive) {
        throw new UnsupportedOperationException("Not implemented");
    }
}

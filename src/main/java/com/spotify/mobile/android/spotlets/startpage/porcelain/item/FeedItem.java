/*
 * Models a feed card parsed from JSON, together with the view holder that shows it. FeedItem
 * passes the dismissal flags up to DismissibleItem and keeps the image, the two text lines and the
 * swipe flag. FeedHolder builds its view in code as a vertical stack of image, title and subtitle,
 * binds an item into it and turns taps into actions on the item's links. When the item allows it,
 * the holder also takes part in sideways swiping: drawSwipe moves and fades the card while it is
 * dragged, and a non-zero swipe direction hands the item to the ItemDismisser. showSwipeDemo finds
 * an item's bound holder through the adapter and animates a nudge on it.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.item;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonImage;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonMetricsData;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonNavigationLink;
import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonPlayable;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageBackground;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageLine;

import unnamed.CardViews;
import unnamed.ComponentViewHolder;
import unnamed.ItemDismisser;
import unnamed.JsonParcels;
import unnamed.PageState;
import unnamed.PlayableLinks;
import unnamed.PorcelainAdapterConfig;
import unnamed.R;
import unnamed.SwipeableItem;

/**
 * A card of the start-page feed: an image with a title and a subtitle. When swipe-dismiss is
 * enabled the user can swipe it away sideways; the swipe demo nudges such a card to show that.
 */
public class FeedItem extends DismissibleItem {
    public static final Parcelable.Creator<FeedItem> CREATOR = new Parcelable.Creator<FeedItem>() {
        @Override
        public FeedItem createFromParcel(Parcel in) {
            return JsonParcels.read(in);
        }

        @Override
        public FeedItem[] newArray(int size) {
            return new FeedItem[size];
        }
    };

    private final PorcelainJsonImage image;
    private final StartPageLine title;
    private final StartPageLine subtitle;
    private final boolean swipeDismissEnabled;

    @JsonCreator
    public FeedItem(@JsonProperty("id") String id,
                    @JsonProperty("link") PorcelainJsonNavigationLink link,
                    @JsonProperty("longClickLink") PorcelainJsonNavigationLink longClickLink,
                    @JsonProperty("playable") PorcelainJsonPlayable playable,
                    @JsonProperty("metrics") PorcelainJsonMetricsData metricsInfo,
                    @JsonProperty("background") StartPageBackground background,
                    @JsonProperty("showClose") Boolean showingClose,
                    @JsonProperty("animated") Boolean animated,
                    @JsonProperty("autoDismiss") Boolean autoDismissing,
                    @JsonProperty("image") PorcelainJsonImage image,
                    @JsonProperty("title") StartPageLine title,
                    @JsonProperty("subtitle") StartPageLine subtitle,
                    @JsonProperty("swipeDismiss") Boolean swipeDismissEnabled) {
        // The view type is always the feed-item id. The three dismissal flags go up as boxed
        // values so that DismissibleItem can apply its defaults.
        super(id, R.id.porcelain_type_feed_item, link, longClickLink, playable, metricsInfo, background, showingClose,
                animated, autoDismissing);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        // Swipe-dismiss stays off unless the JSON says true.
        this.swipeDismissEnabled = swipeDismissEnabled != null && swipeDismissEnabled;
    }

    @JsonProperty("image")
    public PorcelainJsonImage getImage() {
        return image;
    }

    @JsonProperty("title")
    public StartPageLine getTitle() {
        return title;
    }

    @JsonProperty("subtitle")
    public StartPageLine getSubtitle() {
        return subtitle;
    }

    @JsonProperty("swipeDismiss")
    public boolean isSwipeDismissEnabled() {
        return swipeDismissEnabled;
    }

    /** Shows a feed item: its image, title and subtitle. Taps act on its link or playable. */
    public static final class FeedHolder extends ComponentViewHolder<FeedItem>
            implements SwipeableItem, View.OnClickListener, View.OnLongClickListener {
        /**
         * Receives the item as soon as a swipe reports a direction.
         */
        private final ItemDismisser controllers;
        private final ImageView imageView;
        private final TextView titleView;
        private final TextView subtitleView;
        private int swipeDirection;

        public FeedHolder(ViewGroup parent, PorcelainAdapterConfig config, ItemDismisser controllers) {
            super(createView(parent), config);
            this.controllers = controllers;
            // The child order follows createView: image at 0, title at 1, subtitle at 2. Changing
            // one side without the other breaks these casts.
            LinearLayout root = (LinearLayout) itemView;
            imageView = (ImageView) root.getChildAt(0);
            titleView = (TextView) root.getChildAt(1);
            subtitleView = (TextView) root.getChildAt(2);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        private static View createView(ViewGroup parent) {
            LinearLayout root = new LinearLayout(parent.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            // The layout params are RecyclerView.LayoutParams because the root is a list item. It
            // takes the full width, and its height wraps the three children.
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.addView(new ImageView(parent.getContext()));
            root.addView(new TextView(parent.getContext()));
            root.addView(new TextView(parent.getContext()));
            return root;
        }

        /**
         * Nudges the shown holder of the item sideways and back within timeoutMillis. Returns false
         * when the item is not on screen (no holder to nudge).
         */
        public static boolean showSwipeDemo(FeedItem item, long timeoutMillis, PorcelainAdapter adapter) {
            RecyclerView list = adapter.getRecyclerView();
            // Both checks are needed: the adapter may not be attached to a list, and the item may
            // not be among its items.
            int position = adapter.indexOf(item);
            if (list == null || position < 0) {
                return false;
            }
            // An adapter position can still have no holder when it is off screen, or its holder
            // can be of another type. In either case there is nothing to nudge.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (!(holder instanceof FeedHolder)) {
                return false;
            }
            View view = holder.itemView;
            // The card moves left by a quarter of its width and comes back. For example, a 400 px
            // card slides to -100 and returns to 0.
            float distance = view.getWidth() / 4.0F;
            ObjectAnimator nudge = ObjectAnimator.ofFloat(view, "translationX", 0.0F, -distance, 0.0F);
            // Negative timeouts are clamped to 0, so the animation then finishes at once.
            nudge.setDuration(Math.max(0L, timeoutMillis));
            nudge.start();
            return true;
        }

        @Override
        protected void bindItem(FeedItem item, PageState pageState) {
            CardViews.loadImage(config, imageView, item.getImage(), null);
            CardViews.bindLine(config, titleView, item.getTitle());
            CardViews.bindLine(config, subtitleView, item.getSubtitle());
            // Click and focus are turned on only when the item has a link or playable to act on,
            // so a card with neither takes no taps.
            boolean actionable = PlayableLinks.isActionable(item.getLink(), item.getPlayable());
            itemView.setClickable(actionable);
            itemView.setFocusable(actionable);
            itemView.setLongClickable(item.getLongClickLink() != null);
            // Clears any translation left over from a swipe or the demo, since holders are reused
            // for other items.
            itemView.setTranslationX(0.0F);
        }

        @Override
        public void onClick(View view) {
            FeedItem item = getItem();
            // Passes both the link and the playable; handleAction decides which one acts.
            handleAction(item.getLink(), item.getPlayable());
        }

        @Override
        public boolean onLongClick(View view) {
            // A long press carries only the long-click link, never the playable. The result tells
            // the view whether the press was consumed.
            return handleAction(getItem().getLongClickLink(), null);
        }

        @Override
        public boolean isSwipeable() {
            // With no bound item the holder is not swipeable.
            return getItem() != null && getItem().isSwipeDismissEnabled();
        }

        @Override
        public int getSwipeFlags() {
            // Both sideways directions are allowed. A non-swipeable item returns 0 flags, which
            // blocks the swipe.
            return isSwipeable() ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        }

        /** A swipe away dismisses the item: it is removed from the page at once. */
        @Override
        public void setSwipeDirection(int direction) {
            // A direction of 0 means no swipe. Any non-zero direction dismisses the item at once.
            swipeDirection = direction;
            if (direction != 0 && getItem() != null) {
                controllers.dismissItem(getItem());
            }
        }

        @Override
        public void drawSwipe(Canvas canvas, RecyclerView recyclerView, float dx, float dy, int actionState, boolean isCurrentlyActive) {
            itemView.setTranslationX(dx);
            // Alpha falls in a straight line with the drag distance. For example, a 400 px card
            // dragged 100 px is drawn at 0.75, and at 400 px or more it is drawn at 0. Math.max(1,
            // width) stops a division by zero before the view has been laid out.
            itemView.setAlpha(1.0F - Math.min(1.0F, Math.abs(dx) / Math.max(1, itemView.getWidth())));
        }
    }
}

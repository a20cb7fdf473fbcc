/*
 * Each constant pairs an id in the "collection" category with a view type and a ViewBinder. In all
 * three binders createView builds the view, bindViewModel fills it, and bindView is left empty.
 * Every view's text comes from title, which prefers the metadata string "card_title" and falls
 * back to the model's text title. Taps are wired through HubsClickHelper.bindClick. The row binder
 * rebuilds its cards from the model's children on each bind.
 */
package com.spotify.mobile.android.spotlets.collection.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ActionTarget;
import unnamed.BinderConfig;
import unnamed.ComponentIdentifier;
import unnamed.HubsClickHelper;
import unnamed.HubsComponentModel;
import unnamed.StateBinder;
import unnamed.ViewBinder;

/**
 * The collection page's own hubs components: a row of cards (a section's items, side by side), a
 * section header and the shuffle-play button. Each has its view type (mBinderId) and binder, which
 * the page registers (see CollectionFavoritesFragment); a is the row of cards, b the shuffle button.
 */
public enum HubsCollectionComponents implements ComponentIdentifier {
    ROW("collection:cardsRow", new CardsRowBinder()),
    /**
     * Section headers pass 20f to TextView.setTextSize, which reads it as scaled pixels.
     */
    SECTION_HEADER("collection:sectionHeader", new TextBinder(20f)),
    SHUFFLE_BUTTON("collection:shuffleButton", new ButtonBinder());


    /** View types of these components start here. */
    public static final int VIEW_TYPE_BASE = 1800;

    private final String mId;
    /**
     * The view type is VIEW_TYPE_BASE plus the ordinal, so ROW is 1800, SECTION_HEADER 1801 and
     * SHUFFLE_BUTTON 1802. Reordering or inserting constants changes these numbers.
     */
    public final int mBinderId;
    public final ViewBinder<?> mBinder;

    HubsCollectionComponents(String id, ViewBinder<?> binder) {
        this.mId = id;
        this.mBinderId = VIEW_TYPE_BASE + ordinal();
        this.mBinder = binder;
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String category() {
        return "collection";
    }

    /**
     * Returns the "card_title" metadata string when metadata exists and has that key, otherwise
     * the text's title, otherwise "", so the views never get null text. For example, a model with
     * no metadata and the text title "Liked" yields "Liked".
     */
    static String title(HubsComponentModel model) {
        String title = model.metadata() == null ? null : model.metadata().string("card_title");
        if (title == null && model.text() != null) {
            title = model.text().title();
        }
        return title == null ? "" : title;
    }

    /** The section's cards side by side; each card shows its title and opens its target. */
    static final class CardsRowBinder implements ViewBinder<HorizontalScrollView> {
        @Override
        public HorizontalScrollView createView(ViewGroup parent, BinderConfig config) {
            HorizontalScrollView scroll = new HorizontalScrollView(parent.getContext());
            LinearLayout cards = new LinearLayout(parent.getContext());
            cards.setOrientation(LinearLayout.HORIZONTAL);
            // The LinearLayout is the scroll view's only child, and bindViewModel depends on this
            // when it takes child 0.
            scroll.addView(cards);
            return scroll;
        }

        @Override
        public void bindView(HorizontalScrollView view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        }

        @Override
        public void bindViewModel(HorizontalScrollView view, HubsComponentModel model, BinderConfig config, StateBinder state) {
            LinearLayout cards = (LinearLayout) view.getChildAt(0);
            // Cards from an earlier bind are removed first, so a reused row shows exactly the
            // current children instead of piling them up.
            cards.removeAllViews();
            for (HubsComponentModel child : model.children()) {
                TextView card = new TextView(view.getContext());
                // The padding is 16 raw pixels on each side and is not scaled for screen density.
                card.setPadding(16, 16, 16, 16);
                card.setText(title(child));
                // Each card is bound to its own child model, so a tap opens that child's target,
                // not the row's.
                HubsClickHelper.bindClick(config, card, child);
                cards.addView(card);
            }
        }
    }

    /** A line of text (the section's title) that opens the section's target. */
    static final class TextBinder implements ViewBinder<TextView> {
        private final float size;

        TextBinder(float size) {
            this.size = size;
        }

        @Override
        public TextView createView(ViewGroup parent, BinderConfig config) {
            TextView text = new TextView(parent.getContext());
            text.setTextSize(size);
            return text;
        }

        @Override
        public void bindView(TextView view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        }

        @Override
        public void bindViewModel(TextView view, HubsComponentModel model, BinderConfig config, StateBinder state) {
            view.setText(title(model));
            HubsClickHelper.bindClick(config, view, model);
        }
    }

    /** The shuffle-play button. */
    static final class ButtonBinder implements ViewBinder<Button> {
        @Override
        public Button createView(ViewGroup parent, BinderConfig config) {
            return new Button(parent.getContext());
        }

        @Override
        public void bindView(Button view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        }

        @Override
        public void bindViewModel(Button view, HubsComponentModel model, BinderConfig config, StateBinder state) {
            view.setText(title(model));
            HubsClickHelper.bindClick(config, view, model);
        }
    }
}

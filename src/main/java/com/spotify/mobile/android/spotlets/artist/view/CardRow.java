package com.spotify.mobile.android.spotlets.artist.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.RowHolder;
import unnamed.ViewHolders;

/**
 * One row of a card grid: `columns` cards side by side, equally wide, each calling the click
 * listener. The adapter binds the cards of a row and hides the ones past the last item.
 */
public class CardRow extends LinearLayout {
    public final int padding;
    public final List<RowHolder> cards;

    public CardRow(Context context, int columns, View.OnClickListener clickListener) {
        super(context);
        setOrientation(HORIZONTAL);
        this.padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        List<RowHolder> made = new ArrayList<RowHolder>(columns);
        for (int i = 0; i < columns; i++) {
            RowHolder card = (RowHolder) ViewHolders.getFactory().createCard(context);
            View view = card.getView();
            view.setOnClickListener(clickListener);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            if (i > 0) {
                params.leftMargin = padding;
            }
            addView(view, params);
            made.add(card);
        }
        this.cards = Collections.unmodifiableList(made);
    }

    /** The rows that items cards in rows of columns take: the last row may be part full. */
    public static int rowCount(int items, int columns) {
        return columns <= 0 ? 0 : (items + columns - 1) / columns;
    }
}

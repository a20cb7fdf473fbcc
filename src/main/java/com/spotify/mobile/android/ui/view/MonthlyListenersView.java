package com.spotify.mobile.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The monthly listeners of an artist: the count (grouped the locale's way) over its label, and the
 * artist's place in the global chart when it has one. A negative count hides the figures; a
 * negative chart position leaves the place out.
 */
public class MonthlyListenersView extends LinearLayout {
    public final TextView countView;
    /** The label under the count; the artist page animates it on every bind. */
    public final TextView labelView;
    public final TextView chartPositionView;

    public MonthlyListenersView(Context context) {
        this(context, null);
    }

    public MonthlyListenersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.countView = new TextView(context);
        this.labelView = new TextView(context);
        this.chartPositionView = new TextView(context);
        addView(this.countView);
        addView(this.labelView);
        addView(this.chartPositionView);
        this.labelView.setText("monthly listeners");
        setMonthlyListeners(-1, -1);
    }

    public void setMonthlyListeners(int monthlyListeners, int globalChartPosition) {
        if (monthlyListeners < 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        this.countView.setText(NumberFormat.getIntegerInstance(Locale.getDefault()).format(monthlyListeners));
        if (globalChartPosition > 0) {
            this.chartPositionView.setText("#" + globalChartPosition + " in the world");
            this.chartPositionView.setVisibility(View.VISIBLE);
        } else {
            this.chartPositionView.setText(null);
            this.chartPositionView.setVisibility(View.GONE);
        }
    }
}

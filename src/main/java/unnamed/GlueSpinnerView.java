/*
 * Builds a vertical view: a row with 16dp padding holding the title text, then a 1px divider that
 * starts hidden. The root's tag holds this holder. Clicks, clickability and the content
 * description all go to the inner row rather than the root, so the divider is not part of the tap
 * target; getClickTarget returns that same row.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row with a text (a section title), optionally clickable, with a divider line below (the
 * "spinner" of SpinnerViewBinder is a dropdown, not a progress spinner). The view's tag holds this
 * holder.
 */
public class GlueSpinnerView implements SpinnerViewBinder {
    private final LinearLayout mRoot;
    private final LinearLayout mRow;
    private final TextView mTitle;
    private final View mDivider;

    public GlueSpinnerView(Context context, ViewGroup parent) {
        // Padding of 16dp is scaled to this display and rounded; at density 3.0 that is 48px on
        // every side of the row.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()));
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Setting the tag lets code that holds only the view get back to this holder.
        mRoot.setTag(this);
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        mRow.setGravity(Gravity.CENTER_VERTICAL);
        mRow.setPadding(padding, padding, padding, padding);
        mTitle = new TextView(context);
        mRow.addView(mTitle);
        mRoot.addView(mRow);
        mDivider = new View(context);
        mDivider.setBackgroundColor(0x33ffffff);
        mDivider.setVisibility(View.GONE);
        // The divider's height is 1 raw pixel rather than dp, so it stays one pixel thick on every
        // density.
        mRoot.addView(mDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    public View getView() {
        return mRoot;
    }

    @Override
    public void setOnClickListener2(View.OnClickListener listener) {
        // The listener is set on the inner row, matching where setClickable2 and getClickTarget
        // act.
        mRow.setOnClickListener(listener);
    }

    @Override
    public void setText(CharSequence text) {
        mTitle.setText(text);
    }

    /**
     * Another name for setText, so both fill the same title view.
     */
    public void setTitle(CharSequence text) {
        setText(text);
    }

    @Override
    public void setContentDescription(String description) {
        mRow.setContentDescription(description);
    }

    @Override
    public void setClickable2(boolean clickable) {
        mRow.setClickable(clickable);
    }

    @Override
    public TextView getTitleView() {
        return mTitle;
    }

    @Override
    public void setDividerVisible(boolean visible) {
        mDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getClickTarget() {
        return mRow;
    }
}

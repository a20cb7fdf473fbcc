/*
 * A vertical layout whose child at index 0 is always the title. showItems and showError replace
 * every child after it, and a tap on a row passes that row's index to the presenter's
 * onItemClicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** The running page's view: a title and one row per entry; a tap on a row goes to the presenter. */
public final class RunningPageView extends LinearLayout implements RunningPresenter.View {

    private final RunningPresenter presenter;
    private final TextView title;

    public RunningPageView(Context context, RunningPresenter presenter) {
        super(context);
        this.presenter = presenter;
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setTextSize(22f);
        addView(title);
    }

    @Override
    public void showTitle(String text) {
        title.setText(text);
    }

    @Override
    public void showItems(List<String> items) {
        // Removes every child from index 1 on and keeps the title. For example, with 4 children
        // this is removeViews(1, 3); with only the title it removes 0 views.
        removeViews(1, getChildCount() - 1);
        for (int i = 0; i < items.size(); i++) {
            // A final copy of i for the listener. It equals the item's index in the list, which
            // the presenter looks up in its own page items.
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(items.get(i));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onItemClicked(position);
                }
            });
            addView(row);
        }
    }

    @Override
    public void showError() {
        // Same clearing as in showItems, so the error text replaces any rows shown before.
        removeViews(1, getChildCount() - 1);
        TextView error = new TextView(getContext());
        error.setText(R.string.error_message_generic);
        addView(error);
    }
}

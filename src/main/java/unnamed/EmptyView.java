package unnamed;

import android.content.Context;
import android.view.View;

/** An empty, zero-height feed view, for items of a kind the feed cannot show. */
public final class EmptyView implements ComponentView {

    private final View view;

    public EmptyView(Context context) {
        view = new View(context);
        view.setMinimumHeight(0);
    }

    @Override
    public View getView() {
        return view;
    }
}

package unnamed;

import android.view.View;

/** A custom view placed as a header accessory. */
public final class HeaderCustomView implements HasView {
    private final View mView;

    public HeaderCustomView(View view) {
        this.mView = view;
    }

    @Override
    public View getView() {
        return mView;
    }
}

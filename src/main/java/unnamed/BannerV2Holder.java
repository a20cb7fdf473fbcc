package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

/** The second banner style: like BannerHolder, with a close button the user can dismiss it with. */
public final class BannerV2Holder extends BannerHolder {

    private final ImageButton closeView;

    BannerV2Holder(Context context) {
        super(context);
        closeView = new ImageButton(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeView.setContentDescription("close");
        view.addView(closeView, 0);
    }

    public View getCloseView() {
        return closeView;
    }
}

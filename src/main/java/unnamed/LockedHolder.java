/*
 * Builds a locked free-tier item as a LinearLayout made by FeedViewBuilder.column, then creates
 * its image, title, subtitle and button, in that order, with FeedViewBuilder and the column as
 * parent. The views are fixed at construction; the setters only change their text, click listener
 * or visibility. Callers reach the image and subtitle views directly, while the title is only set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.music.spotlets.nft.gravity.ui.components.locked.LockedAppearance;

/** A locked free-tier home item: what it is, how to unlock it, and an optional unlock button. */
public final class LockedHolder implements ComponentView {

    private final LinearLayout view;
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final Button button;

    LockedHolder(Context context) {
        view = FeedViewBuilder.column(context);
        imageView = FeedViewBuilder.image(view, 120);
        titleView = FeedViewBuilder.text(view, 18);
        subtitleView = FeedViewBuilder.text(view, 14);
        button = FeedViewBuilder.button(view);
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * The holder never sets an image itself; callers load into this view.
     */
    public ImageView getImageView() {
        return imageView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setButtonText(CharSequence text) {
        button.setText(text);
    }

    /**
     * The listener goes on the button only, not on the whole item.
     */
    public void setOnButtonClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void setAppearance(LockedAppearance appearance) {
        // Any appearance other than WITH_BUTTON, null included, passes false to
        // FeedViewBuilder.show for the button.
        FeedViewBuilder.show(button, appearance == LockedAppearance.WITH_BUTTON);
    }
}

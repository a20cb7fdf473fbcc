/*
 * Builds a column through FeedViewBuilder holding an image, a title, a subtitle and a button, then
 * exposes each child along with setters for their text. setAppearance decides whether the button
 * is visible.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.music.spotlets.nft.gravity.ui.components.banner.BannerAppearance;

/** A free-tier home banner: an image, a title, a subtitle and an optional button. */
public class BannerHolder implements ComponentView {

    /**
     * These fields are package-private so that BannerV2Holder can insert its close button into
     * this column at index 0.
     */
    final LinearLayout view;
    final ImageView imageView;
    final TextView titleView;
    final TextView subtitleView;
    final Button button;

    BannerHolder(Context context) {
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

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public Button getButton() {
        return button;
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
     * Only WITH_BUTTON shows the button; any other appearance, null included, passes false to
     * FeedViewBuilder.show.
     */
    public void setAppearance(BannerAppearance appearance) {
        FeedViewBuilder.show(button, appearance == BannerAppearance.WITH_BUTTON);
    }
}

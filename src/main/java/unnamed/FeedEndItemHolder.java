/*
 * Shows the end-of-feed card: a title, a description and an optional action button. The
 * constructor gives the title and description one shared TextTransformationMethod and routes
 * button clicks to the holder's own onClick. bindItem fills both lines through CardViews.bindLine.
 * It shows the button only when the button definition is complete, and stores the button's link on
 * the view under R.id.tag_item_link.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.FeedEndItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageButton;

public final class FeedEndItemHolder extends BackgroundItemHolder<FeedEndItem> {
    private final TextView titleView;
    private final TextView descriptionView;
    private final Button actionButton;

    FeedEndItemHolder(ViewGroup parent, PorcelainAdapterConfig config) {
        super(R.layout.start_page_porcelain_feed_end_item, parent, config);
        titleView = Preconditions2.checkNotNull((TextView) itemView.findViewById(R.id.marquee_title));
        descriptionView = Preconditions2.checkNotNull((TextView) itemView.findViewById(R.id.marquee_description));
        actionButton = Preconditions2.checkNotNull((Button) itemView.findViewById(R.id.start_page_action_button));
        TextTransformationMethod transformation = new TextTransformationMethod();
        titleView.setTransformationMethod(transformation);
        descriptionView.setTransformationMethod(transformation);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Forwards only when the button is visible, so clicks arriving while it is hidden
                // do nothing.
                if (v.getVisibility() == View.VISIBLE) {
                    FeedEndItemHolder.this.onClick(v);
                }
            }
        });
    }

    @Override
    final void bindItem(FeedEndItem item, PageState state, ImageCallback callback) {
        CardViews.bindLine(config, titleView, item.getTitle());
        CardViews.bindLine(config, descriptionView, item.getDescription());

        // Hidden first so a recycled holder never keeps the previous item's button when this item
        // has none.
        actionButton.setVisibility(View.GONE);
        final StartPageButton button = item.getButton();
        // Shown only when the item has a button with a link and non-empty text. A missing icon is
        // passed to the styler as null.
        if (button != null && button.getLink() != null && !TextUtils.isEmpty(button.getText())) {
            actionButton.setVisibility(View.VISIBLE);
            final PorcelainIcon icon = button.getIcon();
            ButtonStyler.applyStyle(itemView.getContext(), actionButton, icon == null ? null : icon.mIcon, button.getText());
            actionButton.setTag(R.id.tag_item_link, button.getLink());
        }
    }
}

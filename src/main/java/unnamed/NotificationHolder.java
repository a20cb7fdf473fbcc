/*
 * View holder for a dismissible notification that shows artwork, a title, a body and at most one
 * button. The button appears in the primary or the secondary slot depending on its style. Both
 * buttons share one listener, which reads the bound item's button link at click time. Binding runs
 * the parent's bindItem first and then fills these views.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.BaseItemWithBackground;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.DismissibleItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.NotificationItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageButton;

public final class NotificationHolder extends DismissibleItemHolder {
    private final ImageView artwork;
    private final TextView titleView;
    private final TextView bodyView;
    /**
     * At most one of the two buttons is visible after a bind.
     */
    private final Button primaryButton;
    private final Button secondaryButton;

    NotificationHolder(ViewGroup parent, PorcelainAdapterConfig config, ControllerGroup controllers) {
        super(parent, config, controllers);

        // All five views must be in the parent-provided layout; a missing one fails here at
        // construction.
        artwork = (ImageView) Preconditions2.checkNotNull(itemView.findViewById(R.id.porcelain_image));
        titleView = (TextView) Preconditions2.checkNotNull(itemView.findViewById(R.id.porcelain_title));
        bodyView = (TextView) Preconditions2.checkNotNull(itemView.findViewById(R.id.porcelain_body));
        primaryButton = (Button) Preconditions2.checkNotNull(itemView.findViewById(R.id.porcelain_primary_button));
        secondaryButton = (Button) Preconditions2.checkNotNull(itemView.findViewById(R.id.porcelain_secondary_button));
        // The listener reads the button from getItem() on each click, so it follows rebinds. With
        // no button the click is ignored, and no playable is passed.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                StartPageButton button = ((NotificationItem) getItem()).getButton();
                if (button != null) {
                    onLinkClicked(button.getLink(), null);
                }
            }
        };
        primaryButton.setOnClickListener(clickListener);
        secondaryButton.setOnClickListener(clickListener);
    }

    private void bindNotification(NotificationItem item, PageState state, ImageCallback callback) {
        super.bindItem(item, state, callback);
        CardViews.loadImage(config, artwork, item.getImage(), callback);
        CardViews.setTextOrHide(titleView, item.getTitle());
        CardViews.setTextOrHide(bodyView, item.getBody());

        // Both buttons are hidden first so that a rebind never leaves a button from an earlier
        // item showing.
        primaryButton.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);

        Button promotedButton;
        // A PRIMARY style picks the primary button; any other style picks the secondary one.
        StartPageButton button = ((NotificationItem) getItem()).getButton();
        if (button == null) {
            promotedButton = null;
        } else {
            if (button.getStyle() == StartPageButton.Style.PRIMARY) {
                promotedButton = primaryButton;
            } else {
                promotedButton = secondaryButton;
            }
        }
        if (promotedButton != null) {
            StartPageButton promotedItemButton = item.getButton();
            // The picked button is shown only when it has a link and non-empty text; otherwise
            // both stay hidden. For example, a SECONDARY button with a link and the text "Listen"
            // shows only the secondary button.
            if (promotedItemButton != null && promotedItemButton.getLink() != null && !TextUtils.isEmpty(promotedItemButton.getText())) {
                promotedButton.setVisibility(View.VISIBLE);
                PorcelainIcon icon = promotedItemButton.getIcon();
                Context context = itemView.getContext();

                SpotifyIconV2 iconV2;
                // A button without an icon passes a null icon to ButtonStyler.
                if (icon == null) {
                    iconV2 = null;
                } else {
                    iconV2 = icon.mIcon;
                }
                ButtonStyler.apply(context, promotedButton, iconV2, promotedItemButton.getText());
            }
        }
    }

    /**
     * Both entry points cast to NotificationItem and share bindNotification.
     */
    protected final void bindBackgroundItem(BaseItemWithBackground item, PageState state, ImageCallback callback) {
        bindNotification((NotificationItem) item, state, callback);
    }

    @Override
    protected final void bindItem(DismissibleItem item, PageState state, ImageCallback callback) {
        bindNotification((NotificationItem) item, state, callback);
    }
}

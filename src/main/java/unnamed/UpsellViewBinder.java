/*
 * Binds a creative view model to an ImageCardView and a SlateCardView and turns card events into
 * UpsellActions calls. The constructor builds upsellView, an adapter that forwards card events to
 * the model. bindView reads the creative; fills the text, image, color, primary button, legal
 * body, heading and close title; then logs a benchmark. Entitlements matter only for IAP buttons,
 * which are hidden when the track reports them unavailable.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.spotify.mobile.android.ui.activity.dynamicupsell.ActionButton;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

public class UpsellViewBinder {
    /**
     * Its track's availability decides whether an IAP primary button is shown.
     */
    private final TrackHolder entitlements;
    private final UpsellBenchmark loader;

    public final UpsellActions model;

    /** The card's actions, reported to the model. */
    public final OverlayActions upsellView;

    public UpsellViewBinder(UpsellActions controller, TrackHolder entitlements,
            UpsellBenchmark loader) {
        this.model = controller;
        this.entitlements = entitlements;
        this.loader = loader;
        // Option presses and content clicks map to a primary click, fire maps to a CTA click, and
        // back, dismiss and swipe dismissal all map to a secondary click.
        this.upsellView = new OverlayActions() {
            @Override
            public CreativeViewModel getCreative() {
                return model.getCreative();
            }

            @Override
            public void trackImpression() {
            }

            @Override
            public void onOptionPressed(String action) {
                model.onPrimaryClick();
            }

            @Override
            public void fire() {
                model.onCtaClicked();
            }

            @Override
            public void onContentClick() {
                model.onPrimaryClick();
            }

            @Override
            public void onBackPressed() {
                model.onSecondaryClick();
            }

            @Override
            public void onDismiss() {
                model.onSecondaryClick();
            }

            @Override
            public void onSwipeDismissed() {
                model.onSecondaryClick();
            }
        };
    }

    /**
     * Bind to the views.
     *
     * @param logPrimary whether to notify the model of a primary click before binding.
     */
    public void bindView(ImageCardView cardView, SlateCardView slateCardView, boolean logPrimary) {
        // Stays true unless a non-preview creative has an IAP button and the track reports it
        // unavailable.
        boolean regularPrimaryAction = true;

        if (logPrimary) {
            model.onPrimaryClick();
        }

        CreativeViewModel creativeViewModel = model.getCreative();

        cardView.setTitle(creativeViewModel.getTitle());
        cardView.setSubtitle(creativeViewModel.getMessage());

        String image = creativeViewModel.getBackgroundImage();

        if (!TextUtils.isEmpty(image)) {
            cardView.loadImage(image);
        }

        String dominantColor = creativeViewModel.getDominantColor();
        if (!TextUtils.isEmpty(dominantColor)) {
            try {
                cardView.setBackgroundColor(android.graphics.Color.parseColor(dominantColor));
            } catch (IllegalArgumentException e) {
                // keep the default background color
            }
        }

        // only block the action for IAP
        if (!"PREVIEW".equals(creativeViewModel.getType())) {
            ActionButton actionButton = creativeViewModel.getPrimaryActionButton();
            if (actionButton != null) {
                // A switch on a String calls hashCode on it, so a null button type throws
                // NullPointerException.
                switch (actionButton.getType()) {
                    case "IAP":
                        // Example: type "STANDARD" with an "IAP" button and an unavailable track
                        // sets this false, so the button below becomes invisible; a "PREVIEW"
                        // creative skips this check and shows the button.
                        regularPrimaryAction = entitlements.track.isAvailable();
                        break;
                    default:
                        break;
                }
            }
        }


        ActionButton actionButton = creativeViewModel.getPrimaryActionButton();
        if (regularPrimaryAction && actionButton != null) {
            cardView.setButtonText(actionButton.getTitle());
            cardView.bindButtonClick();
            cardView.setButtonVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the body.
            cardView.setButtonVisibility(View.INVISIBLE);
        }

        CharSequence formattedLegalText = LegalTextFormatter.format(
                creativeViewModel.getLegalText(),
                creativeViewModel.getLegalUrlLabel(),
                creativeViewModel.getLegalUrl());

        // TextUtils.isEmpty is also true for null, so a null formatter result hides the body too.
        if (!TextUtils.isEmpty(formattedLegalText)) {
            cardView.setBody(formattedLegalText);
            cardView.setBodyVisibility(View.VISIBLE);
        } else {
            cardView.setBodyVisibility(View.GONE);
        }

        CreativeViewModel creative = model.getCreative();

        // show the heading text if it exists, otherwise the heading image
        if (creative.getHeading() != null) {
            slateCardView.setHeading(creative.getHeading());
            slateCardView.setHeadingVisibility(View.VISIBLE);
            slateCardView.setImageVisibility(View.GONE);
        } else {
            slateCardView.setImageVisibility(View.VISIBLE);
            slateCardView.setHeadingVisibility(View.GONE);
        }

        // Without a close title, the view keeps whatever close title it already had.
        if (!TextUtils.isEmpty(creative.getCloseTitle())) {
            slateCardView.setCloseTitle(creative.getCloseTitle());
        }

        loader.logBenchmark(false);
    }
}

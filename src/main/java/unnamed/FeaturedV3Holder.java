/*
 * Extends the featured item by hiding the inherited background image and appending a preview
 * button at the end of the content column, after the on-demand badge.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

/** The third featured style: no background image, and an optional preview (play a sample) button. */
public final class FeaturedV3Holder extends FeaturedHolder {

    private final ImageButton previewButton;

    FeaturedV3Holder(Context context, boolean showPreviewButton) {
        super(context);
        // The background is hidden rather than removed, so getBackgroundView still returns a view,
        // and an image set on it simply does not show.
        backgroundView.setVisibility(View.GONE);
        previewButton = new ImageButton(context);
        previewButton.setImageResource(android.R.drawable.ic_media_play);
        previewButton.setContentDescription("preview");
        // Visibility is fixed by the flag FeaturedFactory passed at creation. Changing
        // showPreviewButton later leaves existing holders as they were.
        previewButton.setVisibility(showPreviewButton ? View.VISIBLE : View.GONE);
        content.addView(previewButton);
    }

    public ImageButton getPreviewButton() {
        return previewButton;
    }
}

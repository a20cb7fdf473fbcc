/*
 * Finds and keeps the show header's three text views and its container, and fails fast through
 * checkNotNull if the layout lacks any of them. It then trims font padding on the title and
 * subtitle, applies text padding to the item view and registers the holder with HeaderRegistry.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.common.base.Preconditions;

final class ShowHeaderViewHolder extends ViewWrapper {
    final LinearLayout container;
    final TextView subtitle;
    final TextView subtitle2;
    final TextView title;

    public ShowHeaderViewHolder(View itemView) {
        super(itemView);
        this.title = (TextView) Preconditions.checkNotNull(itemView.findViewById(16908308));
        this.subtitle = (TextView) Preconditions.checkNotNull(itemView.findViewById(16908309));
        this.subtitle2 = (TextView) Preconditions.checkNotNull(itemView.findViewById(2131954223));
        this.container = (LinearLayout) Preconditions.checkNotNull(itemView.findViewById(2131954224));
        TextPaddingHelper.trimFontPadding(this.title);
        TextPaddingHelper.trimFontPadding(this.subtitle);
        TextPaddingHelper.applyTextPadding(itemView);
        HeaderRegistry.register(this);
    }
}

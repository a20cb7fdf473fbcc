/*
 * Defines what a content view holder exposes: title and subtitle text and views, a primary
 * button's text and visibility, and a HeaderActions object for image and secondary-button work.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

@ViewTypeAnnotation(type = RecyclerViewType.class)
public interface ContentViewHolder extends HasView {
    void setTitle(CharSequence charSequence);

    void setButtonVisible(boolean isVisible);

    TextView getTitleView();

    void setSubtitle(CharSequence charSequence);

    TextView getSubtitleView();

    void setButtonText(CharSequence charSequence);

    Button getButton();

    HeaderActions getActions();
}

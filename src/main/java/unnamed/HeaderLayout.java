package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The view of a page header: image, title, content (buttons, metadata), an accessory, a footer
 * and an optional custom view.
 */
public interface HeaderLayout extends HasView {
    ImageView getImageView();

    void setTitle(CharSequence title);

    void setCustomView(View view);

    void setHeaderListener(HeaderListener listener);

    /** Where footer views (below the content) go. */
    default ViewGroup getFooterContainer() {
        return getContainer();
    }

    default ViewGroup getContainer() {
        return getView() instanceof ViewGroup ? (ViewGroup) getView() : null;
    }

    /** The header content (buttons, metadata). */
    default void setContent(View content) {
        ViewGroup container = getContainer();
        if (container != null && content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            container.addView(content);
        }
    }

    default void setAccessory(HeaderCustomView accessory) {
        setCustomView(accessory == null ? null : accessory.getView());
    }

    default void setOverlayView(View view) {
    }

    default void setHeaderColor(int color) {
    }

    default void setPagerAdapter(PagerAdapterBase adapter) {
    }
}

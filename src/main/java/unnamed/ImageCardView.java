/*
 * View contract for an image card: text setters, visibility and background setters that take int
 * values, image loading from a URL, and button click binding.
 */
package unnamed;

public interface ImageCardView {
    void bindButtonClick();

    void loadImage(String imageUrl);

    void setBackgroundColor(int color);

    void setBody(CharSequence body);

    void setBodyVisibility(int visibility);

    void setButtonText(String text);

    void setButtonVisibility(int visibility);

    void setSubtitle(String subtitle);

    void setTitle(String title);
}

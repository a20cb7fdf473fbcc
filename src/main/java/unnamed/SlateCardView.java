/*
 * Contract for the slate card frame: closing, the close button's title, visibility and enabled
 * state, and the visibility of the heading and header image.
 */
package unnamed;

public interface SlateCardView {
    void close();

    void setCloseEnabled(boolean isEnabled);

    void setCloseTitle(String title);

    void setCloseVisibility(int visibility);

    void setHeading(String heading);

    void setHeadingVisibility(int visibility);

    void setImageVisibility(int visibility);
}

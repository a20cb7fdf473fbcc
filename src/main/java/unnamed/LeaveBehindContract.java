/*
 * View-side operations that the leave-behind banner presenter drives: cover, text, saved state and
 * dismissal.
 */
package unnamed;

public interface LeaveBehindContract {
    void loadImage(String imageUrl);

    void setTitleAndArtist(String title, String artist);

    void setSaved(boolean saved);

    void dismiss();
}

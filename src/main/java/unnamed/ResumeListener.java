package unnamed;

/**
 * Told when the now playing overlay is shown or hidden, and when the view resumes.
 */
public interface ResumeListener {
    void onOverlayVisibilityChanged(boolean isVisible);

    void onResume();
}

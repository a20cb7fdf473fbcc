package unnamed;

/**
 * The tooltip of the connect education popup: a message with a progress bar that shows how far
 * the education has come.
 */
public interface EducationTooltip extends HasView {
    void setMessage(String message);

    void setProgress(float progress);

    void setProgressVisible(boolean visible);

    /** Back to its first look: no message, no progress. */
    void reset();
}

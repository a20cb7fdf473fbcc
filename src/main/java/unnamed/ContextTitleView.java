package unnamed;

/**
 * Receives the context description that ContextTitlePresenter derives from player state.
 */
public interface ContextTitleView {
    void setContextDescription(String description);
}

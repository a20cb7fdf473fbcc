package unnamed;

/**
 * Click on the title of the playing context in the now playing header.
 */
public interface ContextClickListener {
    void onContextClicked();
}

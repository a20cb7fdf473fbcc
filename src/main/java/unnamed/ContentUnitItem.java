package unnamed;

/**
 * A page of a content unit's carousel that plays something of its own (a video, an animation):
 * paused when it leaves the screen, resumed when it comes back.
 */
public interface ContentUnitItem {
    void pause();

    void resume();
}

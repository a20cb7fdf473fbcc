package unnamed;

/**
 * A view that shows a part of the player's state (controls, thumbs, driving mode).
 */
public interface PlayerView {
}

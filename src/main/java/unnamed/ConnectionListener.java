package unnamed;

/**
 * A screen controller that PlayerConnector keeps while the screen is started (those that are also
 * Player.PlayerStateObserver get the player's states).
 */
public interface ConnectionListener {
}

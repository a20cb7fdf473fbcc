package unnamed;

/** The now playing view's connect button, as the connect presenter drives it. */
public interface ContextHandler extends ConnectButton {
}

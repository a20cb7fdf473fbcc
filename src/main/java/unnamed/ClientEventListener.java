package unnamed;

/**
 * A logging context that share menus hand their client events to (ShareMenuListener wraps one to
 * remember that an event happened).
 */
public interface ClientEventListener extends LoggingContext {
}

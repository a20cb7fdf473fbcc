package unnamed;

import javax.inject.Provider;

/**
 * A provider of a value that a factory reads each time it builds something (the current context,
 * the current resolver).
 */
public interface ValueProvider<T> extends Provider<T> {
}

package unnamed;

/**
 * The page that hosts an injected component (its fragment), as the injected graphs hand it on.
 * A type only: the graphs pass the hosting fragment's provider under this name.
 */
public interface ContextHelper {
}

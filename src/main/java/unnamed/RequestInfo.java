package unnamed;

/**
 * What a porcelain item plays when its play control is pressed: the item's URI and the context
 * it plays in. Either may be null.
 */
public interface RequestInfo {
    String getUri();

    String getContext();
}

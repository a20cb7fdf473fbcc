package unnamed;

/**
 * A request that a ModelLoader answers with a model.
 */
public interface ModelRequest {
}

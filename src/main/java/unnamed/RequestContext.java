package unnamed;

/**
 * The service a cosmos request is sent through; handlers receive it with each argument.
 */
public interface RequestContext {
}

package unnamed;

/**
 * The start page's access to the client configuration (which toolbar actions exist and where they
 * lead). Injected into the page; its actions are built from the page's context.
 */
public class ConfigResolver {
}

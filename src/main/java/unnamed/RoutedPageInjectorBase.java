package unnamed;

/** Injects a RoutedPage; handle is its inject. */
public interface RoutedPageInjectorBase {
    void handle(RoutedPage page);
}

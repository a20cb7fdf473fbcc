package unnamed;

/** Injects a RoutedOverlay; handle is its inject. */
public interface RoutedOverlayInjectorBase {
    void handle(RoutedOverlay overlay);
}

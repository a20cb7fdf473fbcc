package unnamed;

/** A routed overlay: a routed page shown over another (see RoutedOverlayInjector). */
public abstract class RoutedOverlay extends RoutedPage {
}

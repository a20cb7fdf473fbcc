package unnamed;

/**
 * What an overlay upsell presenter offers its view; the overlay and creative upsell presenters
 * implement it.
 */
public interface OverlayActions {
}

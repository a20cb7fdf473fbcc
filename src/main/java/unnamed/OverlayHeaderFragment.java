package unnamed;

/** The overlay header as the now playing graph registers it (its injector map key). */
public class OverlayHeaderFragment extends OverlayHeader {
}

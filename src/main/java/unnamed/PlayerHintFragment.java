package unnamed;

/** A hint of the player screen, shown while its feature gate is open (see GatedTarget). */
public class PlayerHintFragment extends GatedTarget {
}

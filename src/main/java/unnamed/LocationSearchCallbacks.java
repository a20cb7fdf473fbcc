package unnamed;

/** The host of the concerts location search (the screen that opened it). */
public interface LocationSearchCallbacks {
}

package unnamed;

/** Marks the callbacks a page hands to its presenter (the presenter tells the page through them). */
public interface BaseCallback {
}

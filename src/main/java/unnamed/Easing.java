package unnamed;

/**
 * Interface for defining custom interpolators.
 */
public interface Easing {
    /**
     * Maps an input progress to an output value.
     */
    float interpolate(float delta);
}

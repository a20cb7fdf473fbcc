package unnamed;

/**
 * One step of a header transition: over the progress range from..to, a property goes from its
 * start value (1) to endFraction.
 */
public final class TransformationRange {
    public final float from;
    public final float to;
    public final float endFraction;

    public TransformationRange(float from, float to, float endFraction) {
        this.from = from;
        this.to = to;
        this.endFraction = endFraction;
    }
}

/*
 * Starts a transformation chain as a RootTransformation that ends at the given value.
 */
package unnamed;

/**
 * 过渡动画
 * Transformation base 的builder
 *
 */
public final class Transformations {
    public static RootTransformation startTransformation(float endValue) {
        return new RootTransformation(endValue);
    }
}

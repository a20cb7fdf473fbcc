package unnamed;

import com.spotify.android.glue.patterns.header.transformations.TransformationSet;

/**
 * Fluent builder for TransformationSets.
 * 伴随 RootTransformation一起使用,在并发Transitions中,每一个都包含这样的合同:
 * 向合同中添加更多的步骤或通过{@link #build()}获取最终结果。
 */
public class TransformationBuilder<T extends TransformationBase> extends TransformationBase {
    protected TransformationSet transformations;
    T parent;
    final int order;

    public TransformationBuilder(float startValue, float endValue, int order, T parent) {
        super(startValue, endValue);
        this.order = order;
        this.parent = parent;
        transformations = new TransformationSet();
        // Order 0 selects ExecutionOrder.a; any other order selects ExecutionOrder.b.
        transformations.executionOrder = order == 0 ? TransformationSet.ExecutionOrder.a : TransformationSet.ExecutionOrder.b;
    }

    /**
     * Add a new TransformationStep which will perform range animation for the previously-defined State scope.
     *
     * @param endValue 改造结束函数
     * @return A new {@code TransformationStep}.
     */
    public final TransformationStep<T> then(float endValue) {
        // Each call adds one interpolator to this set. For order 0 the range then advances, so the
        // next step starts from the previous end value and ends at the new endValue.
        TransformationRange range = new TransformationRange(startValue, this.endValue, endValue);
        TransformationInterpolator interpolator =
                new TransformationInterpolator(range.from, range.to, 1.0f, range.endFraction);
        transformations.steps.add(interpolator);
        if (order == 0) {
            startValue = this.endValue;
            this.endValue = endValue;
        }
        return TransformationStep.create(this, interpolator);
    }

    public final T build() {

        // Hands the set and the current range to the parent. The root only stores the set, so
        // build() must be called before reading RootTransformation.transformations.
        parent.apply(transformations, this.startValue, this.endValue);
        return parent;
    }

    @Override
    protected final void apply(TransformationSet transformations, float startValue, float endValue) {
        // Nests a child set inside this one. For order 0 the child's range also replaces this
        // builder's range.
        this.transformations.steps.add(transformations);
        if (order == 0) {
            this.startValue = startValue;
            this.endValue = endValue;
        }
    }
}

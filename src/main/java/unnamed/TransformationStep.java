/*
 * Handle returned by TransformationBuilder.then for the step just added; it copies the source
 * builder's values and shares its TransformationSet. Its public step field lets callers set
 * easing, as HeaderTransformations does. withAnimations attaches consumers to that step and
 * returns the source builder, not this handle, so the chain continues on the builder whose range
 * then has already advanced.
 */
package unnamed;

import com.spotify.android.glue.patterns.header.transformations.TransformationSet;

import java.util.Arrays;

public final class TransformationStep<T extends TransformationBase> extends TransformationBuilder<T> {
    public TransformationInterpolator step;

    private TransformationBuilder<T> sourceBuilder;

    private TransformationStep(
            float startValue, float endValue, int order, T parent, TransformationSet transformations) {
        super(startValue, endValue, order, parent);
        // Swapping in the source builder's set replaces the fresh one the superclass constructor
        // made, so steps added through this handle land in the shared set.
        this.transformations = transformations;
    }

    static <T extends TransformationBase> TransformationStep<T> create(
            TransformationBuilder<T> sourceBuilder, TransformationInterpolator step) {
        TransformationStep<T> stepBuilder =
                new TransformationStep<>(
                        sourceBuilder.startValue,
                        sourceBuilder.endValue,
                        sourceBuilder.order,
                        sourceBuilder.parent,
                        sourceBuilder.transformations);

        stepBuilder.sourceBuilder = sourceBuilder;
        stepBuilder.step = step;
        return stepBuilder;
    }

    public final TransformationBuilder<T> withAnimations(ProgressConsumer... listeners) {
        // Replaces any consumers set earlier; the varargs array is wrapped as a fixed-size list,
        // not copied.
        step.listeners = Arrays.asList(listeners);
        return sourceBuilder;
    }
}

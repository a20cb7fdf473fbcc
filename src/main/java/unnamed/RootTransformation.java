/*
 * Root of a transformation chain with a range from 0 to the given end value. toBuilder opens an
 * order-0 builder over that range. When that builder's build runs, the finished TransformationSet
 * comes back through apply and is stored in transformations for callers to read.
 */
package unnamed;

import com.spotify.android.glue.patterns.header.transformations.TransformationSet;

/**
 * 过渡的根节点
 * {@link #toBuilder()} 返回{@link TransformationBuilder},它可以被重复调用{@link TransformationBuilder#then(float)}
 * and {@link TransformationStep#withAnimations}，在最后，通过使用 {@link TransformationBuilder#build()}
 * 获得一个{@link TransformationSet} 去调度有序的步骤
 */
public final class RootTransformation extends TransformationBase {
    /**内部包含一个TransformationSet对象，根据所有创建的步骤确定执行顺序*/
    public TransformationSet transformations;

    public RootTransformation(float f) {
        super(0f, f);
    }

    public final TransformationBuilder<RootTransformation> toBuilder() {
        return new TransformationBuilder<>(startValue, endValue, 0, this);
    }

    @Override
    protected final void apply(TransformationSet transformationSet, float startValue, float endValue) {
        // The start and end values are ignored; transformations stays null until build is called.
        transformations = transformationSet;
    }
}

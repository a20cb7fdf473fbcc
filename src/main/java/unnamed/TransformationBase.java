package unnamed;

import com.spotify.android.glue.patterns.header.transformations.TransformationSet;

/**
 * 过渡的基类
 * 当前用户使用{@link #apply(TransformationSet, float, float)}转换
 */
public abstract class TransformationBase {
    /**
     * Package-visible so builders and steps can read and advance the range.
     */
    float startValue;
    float endValue;

    public TransformationBase(float startValue, float endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /**应用所需的转换范围。
     * @param transformations   要运行的转换
     * @param startValue 起始值/自子范围的边界
     * @param endValue   终值/子范围的上下限*/
    protected abstract void apply(TransformationSet transformations, float startValue, float endValue);
}

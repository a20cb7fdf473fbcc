/*
 * One step of a transformation chain. It clamps the input between from and to in either direction,
 * maps the result onto startFraction to endFraction, and optionally reshapes it with a
 * TimeInterpolator. It then pushes the result to its consumers and returns it.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.Collections;
import java.util.List;

/**
 * 表示进度范围的步进。该范围包含在{@link #startFraction} 和 {@link #endFraction} 之间的开始值和结束值
 * 根据需要使用{@link TimeInterpolator}，并把结果交给{@link ProgressConsumer}
 */
public final class TransformationInterpolator implements Easing {
    private final float from;
    private final float to;
    private final float startFraction;
    private final float endFraction;

    /**
     * Holds an empty immutable list until TransformationStep.withAnimations replaces it.
     */
    List<ProgressConsumer> listeners = Collections.emptyList();
    public TimeInterpolator interpolator = null;

    public TransformationInterpolator(float from, float to, float startFraction, float endFraction) {
        this.from = from;
        this.to = to;
        // The start fraction is fixed at 1.
        this.startFraction = 1.0f;
        this.endFraction = endFraction;
    }

    /**
     * 将{@code delta}限制在范围内，并映射到{@link #startFraction}和{@link #endFraction}之间，
     * 可选地应用{@link #interpolator}，然后通知所有进度消费者
     */
    @Override public final float interpolate(float delta) {
        // Passing the smaller bound first lets descending steps, where from exceeds to, clamp the
        // same way as ascending ones.
        float adjustedDelta = from < to
                ? MathUtils.clamp(from, to, delta)
                : MathUtils.clamp(to, from, delta);

        float currentProgress = MathUtils.map(from, to, startFraction, endFraction, adjustedDelta);
        if (interpolator != null) {
            // A TimeInterpolator works on 0 to 1, so the value is converted to that range, eased,
            // and converted back to the fraction range.
            float remapped = MathUtils.map(startFraction, endFraction, 0.f, 1.f, currentProgress);
            float interpolatedProgress = interpolator.getInterpolation(remapped);
            currentProgress = MathUtils.map(0.f, 1.f, startFraction, endFraction, interpolatedProgress);
        }

        // Every consumer receives the same final value that the method returns.
        if (!listeners.isEmpty()) {
            for (ProgressConsumer consumer : listeners) {
                consumer.setProgress(currentProgress);
            }
        }
        return currentProgress;
    }
}

package unnamed;

import android.animation.TimeInterpolator;

/**
 * Maps an input range onto an output range through an easing function. Inputs outside the range
 * are clamped to its ends. A curve starts with output range 0..1; withOutput(end) gives a builder
 * for the same curve with output 0..end.
 */
final class Curve {
    private final float inStart;
    private final float inEnd;
    private final TimeInterpolator easing;
    private final float outStart;
    private final float outEnd;
    private final boolean constant;

    Curve(float inStart, float inEnd, TimeInterpolator easing) {
        this(inStart, inEnd, easing, 0f, 1f, false);
    }

    private Curve(float inStart, float inEnd, TimeInterpolator easing, float outStart, float outEnd,
            boolean constant) {
        this.inStart = inStart;
        this.inEnd = inEnd;
        this.easing = easing;
        this.outStart = outStart;
        this.outEnd = outEnd;
        this.constant = constant;
    }

    /** True when the input range has no width, so no curve can be drawn over it. */
    static boolean isEmptyRange(float start, float end) {
        return Float.compare(start, end) == 0;
    }

    /** A curve that gives the same value for every input. */
    static Curve constant(float value) {
        return new Curve(0f, 0f, null, value, value, true);
    }

    Builder withOutput(float end) {
        return new Builder(this, outStart, end);
    }

    float valueAt(float input) {
        if (constant) {
            return outStart;
        }
        float t = (input - inStart) / (inEnd - inStart);
        t = Math.max(0f, Math.min(1f, t));
        float eased = easing != null ? easing.getInterpolation(t) : t;
        return outStart + (outEnd - outStart) * eased;
    }

    static final class Builder {
        private final Curve curve;
        private final float outStart;
        private final float outEnd;

        Builder(Curve curve, float outStart, float outEnd) {
            this.curve = curve;
            this.outStart = outStart;
            this.outEnd = outEnd;
        }

        Curve build() {
            if (curve.constant) {
                return curve;
            }
            return new Curve(curve.inStart, curve.inEnd, curve.easing, outStart, outEnd, false);
        }
    }
}

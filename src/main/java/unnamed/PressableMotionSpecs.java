/*
 * Creates PressableMotionSpec instances with preset scale factors: subtle 0.99, standard and
 * secondary standard 0.97, and strong 0.96. A smaller factor means a deeper press.
 */
package unnamed;

import android.view.View;

public final class PressableMotionSpecs {
	private static OverridableValue<Float> standardScale = OverridableValue.of(Float.valueOf(0.97f));
	private static OverridableValue<Float> subtleScale = OverridableValue.of(Float.valueOf(0.99f));
	private static OverridableValue<Float> strongScale = OverridableValue.of(Float.valueOf(0.96f));
	private static OverridableValue<Float> secondaryStandardScale = OverridableValue.of(Float.valueOf(0.97f));

	public static PressableMotionSpec standard(View view) {
		// The pressed view scales to this factor, so 0.97 shrinks a 100 px wide view to 97 px.
		return new PressableMotionSpec(view, standardScale.get().floatValue());
	}

	public static PressableMotionSpec subtle(View view) {
		return new PressableMotionSpec(view, subtleScale.get().floatValue());
	}

	public static PressableMotionSpec strong(View view) {
		return new PressableMotionSpec(view, strongScale.get().floatValue());
	}

	/**
	 * Uses the same default factor as standard, but reads it from its own value.
	 */
	public static PressableMotionSpec secondaryStandard(View view) {
		return new PressableMotionSpec(view, secondaryStandardScale.get().floatValue());
	}

	/** The same as {@link #subtle(View)}. */
	public static PressableMotionSpec subtleSpec(View view) {
		return subtle(view);
	}

	/** A deep press (the strong factor), used by toolbar and search buttons. */
	public static PressableMotionSpec deepSpec(View view) {
		return strong(view);
	}
}

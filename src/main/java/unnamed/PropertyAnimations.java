/*
 * Wraps one view property in a PropertySetter, so a step's progress value is written to it
 * directly.
 */
package unnamed;

import android.util.Property;
import android.view.View;

import java.util.Collections;

/**
 * Provides factories for creating {@link ProgressConsumer}s.
 */
public final class PropertyAnimations {
    public static ProgressConsumer createPropertyAnimation(View view, Property<View, Float> property) {
        return new PropertySetter(view, Collections.singletonList(property));
    }
}

/*
 * Writes each progress value, unchanged, into every listed float property of one view, in list
 * order. The properties are copied into an internal list at construction, so later changes to the
 * caller's list have no effect.
 */
package unnamed;

import android.util.Property;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

public final class PropertySetter implements ProgressConsumer {
    private final View view;
    private final List<Property<View, Float>> properties = new LinkedList<>();

    public PropertySetter(View view, List<Property<View, Float>> properties) {
        this.view = view;
        this.properties.addAll(properties);
    }

    @Override
    public final void setProgress(float progress) {
        for (Property<View, Float> property : properties) {
            property.set(view, progress);
        }
    }
}

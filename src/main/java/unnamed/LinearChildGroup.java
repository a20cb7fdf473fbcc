/*
 * HeaderChildGroup backed by an inflated LinearLayout. addChild appends each TextHolder's view at
 * full width and content height and records the holder. setProgress drives the header
 * transformation built over the container at construction, so the whole group fades and scales as
 * one. updatePivot centers the container's pivot on the first portrait child.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.android.glue.patterns.header.transformations.TransformationSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Implementation of the HeaderChildGroup using a LinearLayout. */
final class LinearChildGroup implements HeaderChildGroup {
    private final LinearLayout container;
    private final Set<View> childViews = new HashSet<>(1);
    private final List<TextHolder> children = new ArrayList<>(1);
    private final TransformationSet transformations;

    LinearChildGroup(Context context, ViewGroup parent) {
        // Inflating with attachToRoot false uses the parent only for layout params; the caller
        // attaches the container, as HeaderChildFactory does through setContent.
        container =
                (LinearLayout)
                        LayoutInflater.from(context).inflate(2130903318, parent, false);

        transformations = HeaderTransformations.createHeaderTransformation(container);
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final void setProgress(float progress) {
        transformations.setProgress(progress);
    }

    @Override
    public final void addChild(TextHolder child) {
        View view = child.getView();
        childViews.add(view);
        children.add(child);
        // Index -1 appends at the end; a view that already has a parent makes addView throw
        // IllegalStateException.
        container.addView(view, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final List<TextHolder> getChildren() {
        // Returns a read-only view of the live list, so children added later appear through it.
        return Collections.unmodifiableList(children);
    }

    @Override
    public final void updatePivot() {
        // Only the first portrait child sets the pivot; with no portrait child, the pivot stays
        // where it was.
        for (TextHolder child : children) {
            if (child.isPortrait()) {
                container.setPivotX(child.getCenterX());
                container.setPivotY(child.getCenterY());
                return;
            }
        }
    }
}

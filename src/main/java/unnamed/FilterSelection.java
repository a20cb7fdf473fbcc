/*
 * Keeps the switched-on filter options in the order they were turned on, matching them by equals,
 * and hands them out read-only.
 */
package unnamed;

import com.spotify.android.glue.patterns.header.filters.GlueFilterOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The filter options that are switched on. */
public final class FilterSelection {
    private final List<GlueFilterOption> mSelected = new ArrayList<>();

    public boolean isSelected(GlueFilterOption option) {
        return mSelected.contains(option);
    }

    /** Switches the option on or off. */
    public void toggle(GlueFilterOption option) {
        // remove returns true only if the option was there, so one call both tests and switches it
        // off; only absent options are added, so toggling never leaves duplicates.
        if (!mSelected.remove(option)) {
            mSelected.add(option);
        }
    }

    public List<GlueFilterOption> getSelected() {
        // A read-only view of the live list, so later toggles show through it.
        return Collections.unmodifiableList(mSelected);
    }
}

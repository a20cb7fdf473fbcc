package unnamed;

import java.util.List;

/**
 * Wraps one or more {@link TextHolder}s as a single child of a {@link GlueHeaderView}.
 */
public interface HeaderChildGroup extends ViewProvider, PivotListener, ProgressReceiver {
    /**
     * Returns the children that have been added to this group.
     */
    List<TextHolder> getChildren();

    /**
     * Adds a given {@code TextHolder} to this group.
     */
    void addChild(TextHolder child);

}

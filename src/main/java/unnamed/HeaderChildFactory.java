package unnamed;

import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;

public final class HeaderChildFactory {

    /**
     * Creates an instance of {@link HeaderChildGroup} that can be attached to a given {@link GlueHeaderView}.
     */
    public static HeaderChildGroup createChildGroup(HeaderHost header) {
        // Inflated with the header container as parent for layout params but not attached to it.
        // The group is registered before it is returned.
        HeaderChildGroup group = new LinearChildGroup(header.getHeaderContainer().getContext(), header.getHeaderContainer());
        HeaderRegistry.register(group);
        return group;
    }

    /**
     * Creates a new LinearChildGroup attached to the given header and adds the single TextHolder
     * to it.
     *
     * @param header Header this child group will be attached to.
     * @param child Child to be attached to the header view.
     */
    public static void attachChild(GlueHeaderView header, TextHolder child) {
        // Each call creates a new group that holds only this child.
        HeaderChildGroup group = createChildGroup(header);
        group.addChild(child);
        header.setContent(group);
    }
}

package unnamed;

/**
 * Builds the fragment's component and adds nothing to FragmentComponentBuilder.
 */
public abstract class ShowFormatListSubcomponentBuilder extends
        FragmentComponentBuilder<ShowFormatListFragment> {

}

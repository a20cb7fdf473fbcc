package unnamed;

/** The free-tier pages' component: makes the fragment-level injector of a page. */
public interface NftComponent {
    NftFragmentInjector fragmentComponent(FragmentModule fragmentModule);
}

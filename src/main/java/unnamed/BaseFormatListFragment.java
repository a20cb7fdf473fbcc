package unnamed;

/**
 * The base of the format-list playlist pages (charts, weekly mixes, shows): PresenterFragment
 * under the name those pages extend, typed to their presenter.
 */
public abstract class BaseFormatListFragment<P extends FragmentPresenter> extends PresenterFragment<P> {
}

package unnamed;

/**
 * The base of the format-list playlist pages (charts, weekly mixes, shows): PresenterFragment
 * under the name those pages extend, typed to their presenter.
 */
public abstract class BaseFormatListFragment<P extends FragmentPresenter> extends PresenterFragment<P> {

    /** The page gets its presenter and members from its graph (the activity's fragment injector) first. */
    @Override
    public void onAttach(android.content.Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /** The page's name in its logs (see getPageKey). */
    public String getPageName() {
        return getPageKey();
    }

    /** The page's key in its logs: the format of its list by default. */
    public String getPageKey() {
        return String.valueOf(getFormatListType()).toLowerCase(java.util.Locale.US) + "_format_list";
    }

    /** What the page's views are logged as (see getPageViewUri). */
    @Override
    public LoggingContext2 getLoggingContext() {
        return getPageViewUri();
    }

    /** The page's logging context; none by default. */
    public LoggingContext2 getPageViewUri() {
        return null;
    }
}

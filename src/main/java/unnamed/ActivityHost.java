package unnamed;

/**
 * An activity whose back button its current page may take over: the back-press handler (a page)
 * and the current presenter are asked first, in that order. Null clears either.
 */
public interface ActivityHost {

    void setBackPressHandler(BackPressHandler handler);

    void setCurrentPresenter(BackPressHandler presenter);
}

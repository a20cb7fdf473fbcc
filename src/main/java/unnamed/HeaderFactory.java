package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

/** Makes the pretty-list page of a header: with a recycler view, or with a list view. */
public final class HeaderFactory {
    private HeaderFactory() {
    }

    /** A recycler page with the header view as its header content; pageType picks its layout. */
    public static RecyclerPrettyPage createRecyclerPage(HeaderConfig config, Fragment fragment, View header, int pageType) {
        RecyclerPrettyPageView page = new RecyclerPrettyPageView(fragment.getActivity(), fragment.getView(), pageType);
        page.setHeaderView(header);
        page.getListContainer().setFastScrollEnabled(config.fastScrollEnabled);
        return page;
    }

    public static ListPrettyPage createListPage(HeaderConfig config, Fragment fragment, View header, int pageType) {
        ListPrettyPageView page = new ListPrettyPageView(fragment.getActivity(), fragment.getView(), pageType);
        page.setHeaderView(header);
        page.getListContainer().setFastScrollEnabled(config.fastScrollEnabled);
        return page;
    }
}

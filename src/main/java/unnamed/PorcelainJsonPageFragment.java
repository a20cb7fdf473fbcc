/*
 * Specializes the page fragment to PorcelainJsonPage. It registers that class with the superclass,
 * converts between page and Parcelable by casting (the same object is both), and treats a page as
 * empty unless at least one of its spaces has views.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import com.spotify.mobile.android.porcelain.PorcelainPage;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;

public abstract class PorcelainJsonPageFragment extends PorcelainPageFragment {
    protected PorcelainJsonPageFragment() {
        super(PorcelainJsonPage.class);
    }

    @Override
    protected final Parcelable toParcelable(PorcelainPage page) {
        // A page of any other type fails here with ClassCastException.
        return (PorcelainJsonPage) page;
    }

    @Override
    protected final PorcelainPage toPage(Parcelable parcelable) {
        return (PorcelainJsonPage) parcelable;
    }

    @Override
    public void bindView(Parcelable page, View view) {
        // The page must be a PorcelainJsonPage and the view a PorcelainView, or the casts throw.
        super.renderPage((PorcelainJsonPage) page, (PorcelainView) view);
    }

    /**
     * Returns false only for a non-null page with a space that the predicate below accepts.
     * A null page counts as empty.
     */
    @Override
    public final boolean isEmpty(Parcelable parcelable) {
        PorcelainJsonPage page = (PorcelainJsonPage) parcelable;
        // Iterables.any stops at the first space with items. For spaces holding 0 and 3 views the
        // method returns false, and a page with no spaces returns true.
        if (page != null && Iterables.any(page.getSpaces(), new Predicate() {
            @Override
            public final boolean apply(Object dataSetPage) {
                return ((DataSetPage) dataSetPage).getSpace().getViews().getItemCount() > 0;
            }
        })) {
            return false;
        }
        return true;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState);
    }
}

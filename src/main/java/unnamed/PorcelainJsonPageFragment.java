package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.porcelain.PorcelainPage;
import com.spotify.mobile.android.porcelain.json.PorcelainJsonPage;

public abstract class PorcelainJsonPageFragment extends PorcelainPageFragment {
    protected PorcelainJsonPageFragment() {
        super(PorcelainJsonPage.class);
    }

    @Override
    protected final Parcelable toParcelable(PorcelainPage page) {
        return (PorcelainJsonPage) page;
    }

    @Override
    protected final PorcelainPage toPage(Parcelable parcelable) {
        return (PorcelainJsonPage) parcelable;
    }

    @Override
    public void bindView(Parcelable page, View view) {
        // Any page that is not a PorcelainJsonPage throws ClassCastException here.
        super.renderPage((PorcelainJsonPage) page, (PorcelainView) view);
    }

    /**
     * Returns false only for a non-null page whose spaces emg.d accepts with the predicate below.
     * A null page counts as empty.
     */
    @Override
    public final boolean isEmpty(Parcelable parcelable) {
        PorcelainJsonPage page = (PorcelainJsonPage) parcelable;
        if (page != null && emg.d(page.getSpaces(), new ela() {
            @Override
            public final boolean a(Object dataSetPage) {
                // A space counts when its views hold at least one item. getSpace and getViews are
                // not null-checked.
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

/*
 * Generic base for fragments that render a page type which is a Parcelable, a JacksonModel and a
 * PorcelainPage at once. The page class goes to PorcelainFragment, and conversions between page
 * and Parcelable are plain casts.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.PorcelainPage;

public abstract class PorcelainPageFragment<S extends Parcelable & JacksonModel & PorcelainPage<S>> extends PorcelainFragment {
    protected PorcelainPageFragment(Class pageClass) {
        super(pageClass);
    }

    @Override
    protected Parcelable toParcelable(PorcelainPage page) {
        return (Parcelable) page;
    }

    @Override
    protected PorcelainPage toPage(Parcelable parcelable) {
        return (PorcelainPage) parcelable;
    }

    @Override
    public void bindView(Parcelable page, View view) {
        // The cast to S is unchecked at run time, while the view must be a PorcelainView or its
        // cast throws.
        super.renderPage((S) page, (PorcelainView) view);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.inflateView(inflater, container, savedInstanceState);
    }
}

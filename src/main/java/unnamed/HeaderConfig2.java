package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories;

/** How a hubs page shows its header (see HubsGlueViewBinderFactories). */
public final class HeaderConfig2 {
    public final HubsGlueViewBinderFactories.HeaderPolicy headerPolicy;
    public final Fragment fragment;
    public final CellTracker cellTracker;
    /** Whether, on large screens, the header goes into the action bar menu; null counts as true. */
    public final Boolean headerInActionBar;

    public HeaderConfig2(HubsGlueViewBinderFactories.HeaderPolicy headerPolicy, Fragment fragment, CellTracker cellTracker, Boolean headerInActionBar) {
        this.headerPolicy = headerPolicy;
        this.fragment = fragment;
        this.cellTracker = cellTracker;
        this.headerInActionBar = headerInActionBar;
    }
}

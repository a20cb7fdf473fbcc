package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.spotify.mobile.android.hubframework.HubsViewBinder;

/** Makes the view binder of a hubs page. */
public interface HubsViewBinderFactory {
    /** The pool of item views shared by the lists of all hubs pages. */
    RecyclerView.RecycledViewPool SHARED_VIEW_POOL = new RecyclerView.RecycledViewPool();

    HubsViewBinder createBinder(BinderConfig binderConfig, Context context);
}

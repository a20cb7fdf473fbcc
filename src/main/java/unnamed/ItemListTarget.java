package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;

/**
 * A screen of the player activity that shows a list of items: the data loader reads them, the item
 * presenter turns them into rows (mapped, filtered and sorted by its pipeline) and the view binder
 * shows a row. Its members are set by the player activity graph.
 */
public class ItemListTarget extends BaseFragment {
    ActivityService activityService;
    RxResolver resolver;
    Flags flags;
    ItemListDefaults defaults;
    EventLogger3 eventLogger;
    ItemRowBinder viewBinder;
    ItemListLoader dataLoader;
    StateLoader stateLoader;
    SharedPreferences preferences;
    Context navigator;
    ItemListPresenter itemPresenter;
    EventLogger3 itemLogger;
}

package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * The list of a free-tier page: finds the page's body list (the given one, else the first list in
 * the page's view) and scrolls it to a component of the page.
 */
public final class RecyclerViewController {
    private final Activity activity;
    private final Fragment fragment;
    private final RecyclerView recyclerView;
    private final NftPreferences preferences;

    public RecyclerViewController(Activity activity, Fragment fragment, RecyclerView recyclerView, NftPreferences preferences) {
        this.activity = activity;
        this.fragment = Preconditions2.checkNotNull(fragment);
        this.recyclerView = recyclerView != null ? recyclerView : findList(fragment.getView());
        this.preferences = preferences;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Scrolls smoothly to the first component of the page with the given component id (e.g. the
     * tracks after the track cloud); false when the page shows none.
     */
    public boolean scrollToComponent(String componentId) {
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof ComponentAdapter)) {
            return false;
        }
        java.util.List<? extends HubsComponentModel> models = ((ComponentAdapter) recyclerView.getAdapter()).getModels();
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).componentId() != null && componentId.equals(models.get(i).componentId().id())) {
                recyclerView.smoothScrollToPosition(i);
                return true;
            }
        }
        return false;
    }
}

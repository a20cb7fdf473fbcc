package unnamed;

import android.view.View;

/** Adapts the view a component binder made before it is shown (e.g. wraps it); DEFAULT keeps it. */
public interface ViewAdapter {
    ViewAdapter DEFAULT = new ViewAdapter() {
        @Override
        public View adapt(View view, HubsComponentModel model) {
            return view;
        }
    };

    View adapt(View view, HubsComponentModel model);

    /** Binds what the adapter adds to a component's view, each time the view shows a model. */
    default void bind(int position, View view, HubsComponentModel model, BinderConfig config) {
    }
}

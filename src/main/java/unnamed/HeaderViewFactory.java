package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the view of a page's header component through the page's binder config (as the adapters
 * do for body components), bound to the model; null for a null model or one no binder handles.
 */
public final class HeaderViewFactory {
    private final BinderConfig mConfig;
    private final StateBinder mStateBinder = new StateBinder() {
        @Override
        public Parcelable saveState(HubsComponentModel model) {
            return null;
        }

        @Override
        public void restoreState(HubsComponentModel model, Parcelable parcelable) {
        }

        @Override
        public HubsChildren getChildren() {
            return HubsChildren.of(Layouts.standard(), null);
        }
    };

    public HeaderViewFactory(BinderConfig config) {
        this.mConfig = config;
    }

    @SuppressWarnings("unchecked")
    public View createView(HubsComponentModel model, ViewGroup parent) {
        if (model == null) {
            return null;
        }
        HubsComponentModel header = mConfig.layout.transform(model);
        ViewBinder<View> binder = (ViewBinder<View>) mConfig.binders.getBinder(mConfig.priority.getPriority(header));
        if (binder == null) {
            binder = (ViewBinder<View>) mConfig.fallbackBinder;
        }
        if (binder == null) {
            return null;
        }
        View view = binder.createView(parent, mConfig);
        binder.bindViewModel(view, header, mConfig, mStateBinder);
        return view;
    }
}

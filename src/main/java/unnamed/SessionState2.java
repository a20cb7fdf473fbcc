package unnamed;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Supplier;

/**
 * The header state of a hubs page: the header component to show and the view it is bound into.
 * Setting a header tells the observers (the page's view binder, see
 * {@link HubsHeaderViewBinder#onSessionState}), which bind it through {@link #componentBinder}.
 */
public final class SessionState2 {

    /** The header component, or null when the page shows none. */
    public HubsComponentModel headerComponent;
    /** The holder of the bound header view; rebinding reuses it when the binder is the same. */
    public Holder headerHolder;
    public final ComponentBinder componentBinder;
    /** The header component at the time of asking. */
    public final Supplier<HubsComponentModel> headerModel = new Supplier<HubsComponentModel>() {
        @Override
        public HubsComponentModel get() {
            return headerComponent;
        }
    };
    public final DataSetObservable observable = new DataSetObservable();

    public SessionState2(BinderConfig config) {
        this.componentBinder = new ComponentBinder(Preconditions2.checkNotNull(config));
    }

    /** Shows this header component (null for none) and tells the observers. */
    public void setHeader(HubsComponentModel header) {
        headerComponent = header;
        observable.notifyChanged();
    }

    /** A bound component view and the binder that made it. */
    public static final class Holder {
        public final View view;
        final ViewBinder<View> binder;

        Holder(View view, ViewBinder<View> binder) {
            this.view = view;
            this.binder = binder;
        }
    }

    /** Binds components through the page's binder config, as the page's adapters do. */
    public static final class ComponentBinder {
        private static final StateBinder NO_STATE = new StateBinder() {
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

        private final BinderConfig config;

        ComponentBinder(BinderConfig config) {
            this.config = config;
        }

        /**
         * Binds the component into the holder's view when the same binder draws it, else into a new
         * view made in the parent; the position is the component's place (-1 for a header).
         */
        @SuppressWarnings("unchecked")
        public Holder bind(Holder holder, HubsComponentModel component, ViewGroup parent, StateBinder stateBinder,
                int position) {
            HubsComponentModel model = config.layout.transform(component);
            ViewBinder<View> binder = (ViewBinder<View>) config.binders.getBinder(config.priority.getPriority(model));
            if (binder == null) {
                binder = (ViewBinder<View>) config.fallbackBinder;
            }
            Holder bound = holder != null && holder.binder == binder
                    ? holder : new Holder(binder.createView(parent, config), binder);
            binder.bindViewModel(bound.view, model, config, stateBinder != null ? stateBinder : NO_STATE);
            return bound;
        }
    }
}

package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Where a bound component view sits: its container (the list), its position there, its model and
 * the context of the component that contains the list, if any. Adapters attach one to every item
 * view they bind and register their state binder for the container, so that click handlers can find
 * the model and its siblings from a view. A holder keeps its container, and the registry each state
 * binder, only weakly: the container holds its item views and the binder's adapter the container, so
 * strong ones would keep the weak keys, and the screen, alive.
 */
public final class ContextHolder2 {
    private static final Map<View, ContextHolder2> HOLDERS = new WeakHashMap<>();
    private static final Map<View, WeakReference<StateBinder>> CONTAINERS = new WeakHashMap<>();

    public final WeakReference<View> container;
    private final int mPosition;
    private final HubsComponentModel mModel;
    private final ContextHolder2 mParent;

    private ContextHolder2(View container, int position, HubsComponentModel model, ContextHolder2 parent) {
        this.container = new WeakReference<>(container);
        this.mPosition = position;
        this.mModel = model;
        this.mParent = parent;
    }

    /** Records that the item view shows the model at the position of the container. */
    public static ContextHolder2 attach(View itemView, View container, int position, HubsComponentModel model) {
        ContextHolder2 parent = findAncestor(container);
        ContextHolder2 holder = new ContextHolder2(container, position, model, parent);
        HOLDERS.put(itemView, holder);
        return holder;
    }

    /** Registers the state binder (and so the children) of a list. */
    public static void registerContainer(View container, StateBinder stateBinder) {
        CONTAINERS.put(container, new WeakReference<>(stateBinder));
    }

    private static ContextHolder2 findAncestor(View view) {
        while (view != null) {
            ContextHolder2 holder = HOLDERS.get(view);
            if (holder != null) {
                return holder;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return null;
    }

    public static boolean isAttached(View view) {
        return HOLDERS.containsKey(view);
    }

    public static ContextHolder2 from(View view) {
        ContextHolder2 holder = HOLDERS.get(view);
        if (holder == null) {
            throw new IllegalArgumentException("No component context attached to " + view);
        }
        return holder;
    }

    /** The state binder registered for the container; fails when none was. */
    public static StateBinder forContainer(View container) {
        WeakReference<StateBinder> ref = CONTAINERS.get(container);
        StateBinder binder = ref != null ? ref.get() : null;
        if (binder == null) {
            throw new IllegalArgumentException("No state binder registered for " + container);
        }
        return binder;
    }

    public int position() {
        return mPosition;
    }

    public HubsComponentModel model() {
        return mModel;
    }

    public ContextHolder2 parent() {
        return mParent;
    }
}

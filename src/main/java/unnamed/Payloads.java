package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Arrays;

/**
 * Helpers for the child-state paths that hubs components receive when the states of child actions
 * are restored (see {@link ComponentRenderer#restoreChildStates}). A path is a list of adapter
 * positions: the first selects a child of the component, the rest are passed on to that child.
 * An empty path means the component itself; it is "unhandled" and needs no work.
 *
 * <p>Leaf components (no children) accept only the empty path: the {@code check*}/{@code validate}
 * helpers throw for anything else. Containers backed by a recycler view forward the path with
 * {@link #apply(RecyclerView, ActionTarget, int...)}.
 */
public final class Payloads {
    private Payloads() {
    }

    // ---- leaf components: only the empty path is valid ----

    /** Throws when the path is not empty: the component has no children with actions. */
    public static void validate(int... path) {
        if (path != null && path.length > 0) {
            throw new UnsupportedOperationException("No children with actions at " + Arrays.toString(path));
        }
    }

    public static void check(int... path) {
        validate(path);
    }

    public static void checkActions(int... path) {
        validate(path);
    }

    public static void checkEvents(int... path) {
        validate(path);
    }

    public static void checkSpans(int... path) {
        validate(path);
    }

    public static void handleActions(int... path) {
        validate(path);
    }

    // ---- nothing to do ----

    /** The component keeps no child states; the path is ignored. */
    public static void ignore(int... path) {
    }

    public static void handle(int... path) {
    }

    /** The empty path: the component itself, nothing to restore. */
    public static void unhandled(int... path) {
    }

    /** A child state was found and needs no further work. */
    public static void acknowledge() {
    }

    // ---- containers: pass the path on to the child ----

    /** Forwards the path to the child at {@code path[0]} of the recycler view. */
    public static void apply(RecyclerView recyclerView, int... path) {
        apply(recyclerView, null, path);
    }

    /**
     * Forwards the rest of the path to the child at {@code path[0]} of the recycler view, when
     * that child is currently shown and is a hubs component. Children that are not shown get
     * their states when they are bound again.
     */
    @SuppressWarnings("unchecked")
    public static void apply(RecyclerView recyclerView, ActionTarget<View> actionTarget, int... path) {
        if (recyclerView == null || path == null || path.length == 0) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(path[0]);
        if (!(holder instanceof ComponentAdapter.Holder)) {
            return;
        }
        ComponentAdapter.Holder componentHolder = (ComponentAdapter.Holder) holder;
        if (componentHolder.model == null || componentHolder.binder == null) {
            return;
        }
        int[] rest = Arrays.copyOfRange(path, 1, path.length);
        componentHolder.binder.bindView(componentHolder.itemView, componentHolder.model, actionTarget, rest);
    }

    public static void forwardActions(RecyclerView recyclerView, ActionTarget<View> actionTarget, int... path) {
        apply(recyclerView, actionTarget, path);
    }

    public static void dispatch(RecyclerView recyclerView, ActionTarget<View> actionTarget, int... path) {
        apply(recyclerView, actionTarget, path);
    }
}

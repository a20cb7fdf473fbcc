package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Keeps a view holder (or presenter) with its view, as the view's tag, and finds it again from the
 * view. Holders are registered once, right after they are created.
 */
public final class HeaderRegistry {
    private HeaderRegistry() {
    }

    /**
     * Registers the holder with its view: a {@link HasView}'s view, a recycler view holder's item
     * view, or the view returned by a public {@code getView()} method.
     */
    public static <T> T register(T holder) {
        View view = viewOf(holder);
        if (view == null) {
            throw new IllegalArgumentException("Cannot find the view of " + holder);
        }
        view.setTag(holder);
        if (holder instanceof HasView) {
            // Kept with the view too, so ViewHolders.get finds it after an adapter tags the view
            // with its item.
            ViewHolders.attach((HasView) holder);
        }
        return holder;
    }

    private static View viewOf(Object holder) {
        if (holder instanceof HasView) {
            return ((HasView) holder).getView();
        }
        if (holder instanceof RecyclerView.ViewHolder) {
            return ((RecyclerView.ViewHolder) holder).itemView;
        }
        if (holder instanceof View) {
            return (View) holder;
        }
        try {
            Method getView = holder.getClass().getMethod("getView");
            Object view = getView.invoke(holder);
            return view instanceof View ? (View) view : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The holder of the type registered with the view, or null. */
    public static <T> T find(View view, Class<T> type) {
        return ViewHolders.get(view, type);
    }

    public static <T> T fromView(View view, Class<T> type) {
        return find(view, type);
    }

    public static <T> T lookup(View view, Class<T> type) {
        return find(view, type);
    }

    public static <T> T getViewHolder(View view, Class<T> type) {
        return find(view, type);
    }

    public static <T> T getHolder(View view, Class<T> type) {
        return find(view, type);
    }

    public static <T> T getBinder(View view, Class<T> type) {
        return find(view, type);
    }
}

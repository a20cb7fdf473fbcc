package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs work on a view once it has been laid out. */
public final class ViewBinder3 {
    /** Work to run with a laid-out view. */
    public interface Action<V extends View> {
        void accept(V view);
    }

    private ViewBinder3() {
    }

    /**
     * Runs the action with the view now when it is already laid out (has a size), otherwise right
     * before it is next drawn.
     */
    public static <V extends View> void whenLaidOut(final V view, final Action<? super V> action) {
        if (view.getWidth() > 0 || view.getHeight() > 0) {
            action.accept(view);
            return;
        }
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver observer = view.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(this);
                }
                action.accept(view);
                return true;
            }
        });
    }
}

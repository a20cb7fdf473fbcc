package unnamed;

import android.view.View;

/**
 * Supplies a View for a given position.
 */
public abstract class ViewProvider2 {
    /**
     * Subclasses define when they are ready and what each position means.
     */
    public abstract boolean isReady();
    public abstract View getView(int position);
}

package unnamed;

import android.view.View;

/**
 * Provides access to a Android UI {@link View} instance.
 */
public interface ViewProvider extends HasView {
    /**
     * Redeclared from HasView; implementers return their wrapped view.
     */
    @Override View getView();
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link InflatingViewFactory} provides an interface for inflating {@link View} instances.
 */
public interface InflatingViewFactory {

    /**
     * Inflate a new {@link View}.
     *
     * @param layoutInflater inflater to use to create view.
     * @param parent the parent of the new view.
     * @return The newly created {@link View}
     */
    public View inflate(LayoutInflater layoutInflater, ViewGroup parent);
}

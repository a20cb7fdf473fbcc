/*
 * Single-method contract for creating a View from an inflater and a parent group.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LayoutViewFactory {
    View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup);
}

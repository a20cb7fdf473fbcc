package unnamed;

import android.view.View;

/** A hubs component shown as a fixed layout resource with nothing to bind; see {@link BaseViewComponent}. */
public abstract class LayoutResourceComponent<V extends View> extends BaseViewComponent<V> {
    protected LayoutResourceComponent(int layoutRes) {
        super(layoutRes);
    }
}

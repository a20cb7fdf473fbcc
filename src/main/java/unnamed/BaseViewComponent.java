package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.glue.GlueLayoutTraits;

import java.util.EnumSet;

/**
 * A hubs component whose view is a fixed layout with nothing to bind (loading and error pages):
 * the layout is inflated under the parent and left as it is.
 */
public abstract class BaseViewComponent<V extends View> implements ComponentRenderer<V> {
    private final int layoutRes;

    protected BaseViewComponent(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public abstract EnumSet<GlueLayoutTraits.Trait> getTraits();

    @Override
    public EnumSet<GlueLayoutTraits.Trait> getLayoutTraits() {
        return getTraits();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V createView(ViewGroup parent, BinderConfig binderConfig) {
        return (V) LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    @Override
    public void bindView(V view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
    }
}

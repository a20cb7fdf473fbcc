package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the free-tier page's spacing components: an empty view of a fixed height (in dp), with
 * the subclass's background (none by default).
 */
public abstract class GravitySpaceComponent implements ViewBinder<View> {
    private final int heightDp;

    protected GravitySpaceComponent(int heightDp) {
        this.heightDp = heightDp;
    }

    /** The space's background; null for none. */
    protected Drawable background(View view) {
        return null;
    }

    @Override
    public View createView(ViewGroup parent, BinderConfig config) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GravityTextComponent.dp(parent, heightDp)));
        Drawable background = background(view);
        if (background != null) {
            view.setBackground(background);
        }
        return view;
    }

    @Override
    public void bindView(View view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        Payloads.validate(indices);
    }

    @Override
    public void bindViewModel(View view, HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
    }
}

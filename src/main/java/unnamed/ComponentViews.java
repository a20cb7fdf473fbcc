package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Makes a feed view ready for a list: full width, its own height, and findable by its holder. */
public final class ComponentViews {

    private ComponentViews() {
    }

    public static <T extends ComponentView> T prepare(T componentView) {
        View view = componentView.getView();
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.setTag(componentView);
        return componentView;
    }
}

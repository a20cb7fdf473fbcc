package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The children of a component as they are laid out: each passed through the layout selector. */
public final class HubsChildren {
    private final List<HubsComponentModel> mModels;

    private HubsChildren(List<HubsComponentModel> models) {
        this.mModels = Collections.unmodifiableList(models);
    }

    public static HubsChildren of(LayoutSelector layout, List<? extends HubsComponentModel> children) {
        List<HubsComponentModel> models = new ArrayList<>();
        if (children != null) {
            for (HubsComponentModel child : children) {
                if (child != null) {
                    models.add(layout.transform(child));
                }
            }
        }
        return new HubsChildren(models);
    }

    public int size() {
        return mModels.size();
    }

    public HubsComponentModel get(int index) {
        return mModels.get(index);
    }

    public List<HubsComponentModel> models() {
        return mModels;
    }

    /** The position of the model, compared by equality, or -1. */
    public int indexOf(HubsComponentModel model) {
        return mModels.indexOf(model);
    }
}

package unnamed;

import android.text.TextUtils;

public final class ComponentIdPredicate implements ela {
    private String id;

    public ComponentIdPredicate(String id) {
        this.id = id;
    }

    /**
     * A null model never matches; a null id matches models whose id is null.
     */
    @Override
    public final boolean a(Object model) {
        HubsComponentModel comp = (HubsComponentModel) model;
        if(comp != null && TextUtils.equals(comp.id(), id)) {
            return true;
        }

        return false;
    }
}

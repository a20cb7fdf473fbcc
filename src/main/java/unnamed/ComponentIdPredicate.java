/*
 * Guava predicate that accepts a component model whose id equals the stored id by
 * TextUtils.equals, where null equals null; a null model is rejected, other types throw
 * ClassCastException.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.base.Predicate;

public final class ComponentIdPredicate implements Predicate {
    private String id;

    public ComponentIdPredicate(String id) {
        this.id = id;
    }

    @Override
    public final boolean apply(Object model) {
        HubsComponentModel comp = (HubsComponentModel) model;
        if(comp != null && TextUtils.equals(comp.id(), id)) {
            return true;
        }

        return false;
    }
}

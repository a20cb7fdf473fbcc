/*
 * Guava predicate that accepts a component model whose group equals the stored group by
 * TextUtils.equals, where two nulls match; a null model is rejected.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.base.Predicate;

final class ComponentGroupPredicate implements Predicate {
    private String group;

    ComponentGroupPredicate(String group) {
        this.group = group;
    }

    @Override
    public final boolean apply(Object object) {
        // An argument that is not a HubsComponentModel throws ClassCastException here.
        HubsComponentModel component = (HubsComponentModel)object;
        return component != null && TextUtils.equals(component.group(), this.group);
    }
}

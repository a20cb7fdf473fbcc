/*
 * Keeps the models whose group equals the given one, using ComponentGroupPredicate, and returns
 * them as an ImmutableList copy.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ComponentGroups {

    public static <M extends HubsComponentModel> List<M> filterByGroup(Iterable<M> models, String group) {
        return ImmutableList.copyOf((Iterable)FluentIterables.from((Iterable)models).filter(new ComponentGroupPredicate(group)));
    }
}

/*
 * Gathers the values emitted by several observables into one list of Booleans in input order.
 * FollowStateLoader uses it with combineLatest.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

final class BooleanListCombiner implements CombineFunction<List<Boolean>> {
    public final Object combine(Object[] input) {
        List<Boolean> result = Lists.newArrayListWithCapacity(input.length);
        for (Object value : input) {
            result.add((Boolean) value);
        }
        return result;
    }
}

/*
 * Turns the one-element list produced for a single URI into an observable of that element.
 * checkArgument fails if the list has any other size.
 */
package unnamed;

import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;

final class FollowStateSingleMapper implements MapFunction {
    FollowStateSingleMapper() {
    }

    @Override
    public final Object call(Object t) {
        boolean z;
        List response = (List) t;
        if (response.size() == 1) {
            z = true;
        } else {
            z = false;
        }
        Preconditions2.checkArgument(z);
        return ScalarSynchronousObservable.create(response.get(0));
    }
}

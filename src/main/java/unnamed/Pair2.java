// Alias decision: Pair2 is a pair with public first/second and create/of, i.e. android.util.Pair.
// No library Pair values are assigned to Pair2 slots in the present code (only Pair2.create/of and
// subclasses such as StringPair make them), so Pair2 is a subclass of android.util.Pair and keeps
// every use unchanged.
package unnamed;

import android.util.Pair;

public class Pair2<F, S> extends Pair<F, S> {
    public Pair2(F first, S second) {
        super(first, second);
    }

    public static <A, B> Pair2<A, B> create(A first, B second) {
        return new Pair2<A, B>(first, second);
    }

    public static <A, B> Pair2<A, B> of(A first, B second) {
        return new Pair2<A, B>(first, second);
    }
}

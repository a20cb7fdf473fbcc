// Alias decision: sy is android.support.v4.util.Pair (obfuscated; a/b = first/second, a(x, y) =
// create). Only sy -> Pair flows (sy values are made by `new sy(..)`/`sy.a(..)`), so sy is a
// subclass that also carries the obfuscated field names; no call-site edits.
package unnamed;

import android.support.v4.util.Pair;

public class sy<F, S> extends Pair<F, S> {
    public final F a;
    public final S b;

    public sy(F first, S second) {
        super(first, second);
        this.a = first;
        this.b = second;
    }

    public static <A, B> sy<A, B> a(A first, B second) {
        return new sy<A, B>(first, second);
    }
}

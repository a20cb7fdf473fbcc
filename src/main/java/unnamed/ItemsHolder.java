/*
 * Holds a mutable Guava builder of (String, JsonBinder) pairs; the byte constructor only delegates
 * to the empty one.
 */
package unnamed;

import android.support.v4.util.Pair;
import com.google.common.collect.ImmutableList;

public final class ItemsHolder {
    public final ImmutableList.Builder<Pair<String, JsonBinder>> items = ImmutableList.builder();

    private ItemsHolder() {
    }

    ItemsHolder(byte b) {
        this();
    }
}

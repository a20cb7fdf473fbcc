/*
 * Dagger factory that supplies the callback stored in a ListModule. The module is checked by an
 * assertion at construction, and get passes the callback through Preconditions3.checkNotNull with
 * a message about returning null.
 */
package unnamed;
import dagger.internal.Factory;

public final class ListPresenterFactory implements Factory {
    private static boolean assertionsDisabled;
    private final ListModule module;

    static {
        boolean z;
        // True when Java assertions are off for this class; the null check in the constructor is
        // then skipped.
        if (!ListPresenterFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private ListPresenterFactory(ListModule list) {
        if (!assertionsDisabled && list == null) {
            throw new AssertionError();
        } else {
            module = list;
            return;
        }
    }

    public static Factory<RecentlyPlayedCallback> create(ListModule list) {
        return new ListPresenterFactory(list);
    }

    @Override
    public final Object get() {
        return Preconditions3.checkNotNull(
                module.callback,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Holds the ItemsListDialogFragment to inject and, on build, turns it into an
 * ItemsListDialogComponentImpl. If seedInstance has not run, build throws an IllegalStateException
 * naming the fragment type.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class ItemsListDialogComponentBuilder extends ItemsListDialogSubcomponentBuilder {
    private ItemsListDialogFragment delegate;
    private NowPlayingActivityComponent component;

    ItemsListDialogComponentBuilder(NowPlayingActivityComponent component, byte b) {
        this(component);
    }

    private ItemsListDialogComponentBuilder(NowPlayingActivityComponent component) {
        this.component = component;
    }


    public final AndroidInjector build() {
        if (delegate == null) {
            throw new IllegalStateException(ItemsListDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new ItemsListDialogComponentImpl(component, this, (byte)0);
    }


    public final void seedInstance(Object obj) {
        // The cast rejects objects of another type with ClassCastException before the null check
        // is reached.
        delegate = (Preconditions3.checkNotNull((ItemsListDialogFragment)obj));
    }

}

/*
 * Holds the ItemsListDialogFragment passed to seedInstance and, when build runs, creates an
 * ItemsListDialogInjector bound to the owning PlayerActivityComponent.
 */
package unnamed;
import dagger.android.AndroidInjector;

final class ItemsListDialogBuilder extends ItemsListDialogSubcomponentBuilder {
    private PlayerActivityComponent activityComponent;
    private ItemsListDialogFragment fragment;

    ItemsListDialogBuilder(PlayerActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    /**
     * Throws IllegalStateException unless seedInstance stored a fragment first, so the required
     * call order is seedInstance, then build.
     */
    public AndroidInjector build() {

        if (fragment == null) {
            throw new IllegalStateException(ItemsListDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new ItemsListDialogInjector(activityComponent, this);
    }

    public void seedInstance(Object instance) {
        this.fragment = Preconditions3.checkNotNull((ItemsListDialogFragment) instance);
    }
}

/*
 * Holds the fragment that the argument, flag and host factories read.
 */
package unnamed;

@Deprecated
public final class FragmentModule {

    final FragmentBase fragment;

    public FragmentModule(FragmentBase fragment) {
        this.fragment = Preconditions2.checkNotNull(fragment);
    }

}

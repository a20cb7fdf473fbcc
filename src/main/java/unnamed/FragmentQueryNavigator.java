/*
 * Shows a search query by handing it, with the fragment given at construction, to the host's
 * navigateToQuery; host, fragment and query each pass through Preconditions2.checkNotNull first.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class FragmentQueryNavigator
    implements QueryNavigator
{

    private final BackPressHost navigator;
    private final Fragment fragment;

    public FragmentQueryNavigator(BackPressHost backpresshost, Fragment fragment1)
    {
        navigator = Preconditions2.checkNotNull(backpresshost);
        fragment = Preconditions2.checkNotNull(fragment1);
    }

    @Override
    public final void showQuery(String s)
    {
        navigator.navigateToQuery(fragment, Preconditions2.checkNotNull(s));
    }
}

/*
 * Two static helpers. One inflates a fixed layout resource into a ViewBinderImpl without attaching
 * it to the parent; the other returns the fragment container of a context, which must implement
 * FragmentContainerHost.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class GlueViewFactories {
  public static HeaderProgressListener createViewBinder(Context context, ViewGroup viewGroup) {
    return new ViewBinderImpl(LayoutInflater.from(context).inflate(2130903343, viewGroup, false));
  }

  public static FragmentContainer getFragmentContainer(Context context) {
    if (!(context instanceof FragmentContainerHost)) {
      throw new IllegalArgumentException("Context should implement SpotifyFragmentContainer");
    }
    return ((FragmentContainerHost)context).getFragmentContainer();
  }
}

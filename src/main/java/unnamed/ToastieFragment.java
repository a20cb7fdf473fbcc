/*
 * A fragment type whose static reset hook performs no work.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class ToastieFragment extends Fragment {
  public static void reset() {
    //does nothing
  }
}

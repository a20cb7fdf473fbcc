/*
 * Looks up strings by resource id through the given Context. Presenters and loaders can then fetch
 * text without holding a Context themselves.
 */
package unnamed;

import android.content.Context;

public final class StringResolver {
  private final Context context;

  public StringResolver(Context context) {
    this.context = context;
  }

  public final String getString(int resId) {
    return this.context.getString(resId);
  }
}

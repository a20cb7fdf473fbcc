/*
 * Supplies display text, resolved against a Context.
 */
package unnamed;

import android.content.Context;

public interface TextSource {
    String getText(Context context);
}

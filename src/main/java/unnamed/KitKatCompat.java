/*
 * Empty class annotated for API level 19, with no members.
 */
package unnamed;

import android.annotation.TargetApi;

@TargetApi(19)
final class KitKatCompat {
}

/*
 * Passes a string only if it is non-null with three or more characters: "ab" fails, "abc" passes.
 */
package unnamed;

import android.text.TextUtils;
import rx.functions.Func1;

final class QueryFilter implements Func1 {
 @Override
 public final Object call(Object object) {
  String s = (String)object;
  return Boolean.valueOf(!TextUtils.isEmpty(s) && s.length() >= 3);
 }
}

// Alias decision: tr is android.support.v4.view.GestureDetectorCompat (obfuscated; a(event) =
// onTouchEvent). The library class is final, so tr is a small wrapper with the callers' names.
package unnamed;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;

final class tr {
    private final GestureDetectorCompat detector;

    tr(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetectorCompat(context, listener);
    }

    boolean a(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}

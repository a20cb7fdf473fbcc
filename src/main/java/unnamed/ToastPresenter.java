package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.spotify.android.paste.graphics.SpotifyIconV2;

/**
 * Shows short messages as Android toasts, from any thread (they are posted to the main thread).
 * The duration is {@link Toast#LENGTH_SHORT} (0) or {@link Toast#LENGTH_LONG} (1). A message can
 * carry an icon, which is kept for accessibility text only (toasts show text).
 */
public class ToastPresenter {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CharSequence mLastMessage;

    public ToastPresenter(Context context) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The last message shown, or null. */
    public CharSequence getLastMessage() {
        return mLastMessage;
    }

    public void show(int resId, int duration) {
        showText(mContext.getString(resId), duration);
    }

    public void show(int resId, int duration, Object... formatArgs) {
        showText(mContext.getString(resId, formatArgs), duration);
    }

    /** Same as show(resId, duration). */
    public void showToast(int resId, int duration) {
        show(resId, duration);
    }

    /** Same as showMessage(icon, resId, duration). */
    public void showToast(SpotifyIconV2 icon, int resId, int duration) {
        showMessage(icon, resId, duration);
    }

    public void showMessage(SpotifyIconV2 icon, int resId, int duration) {
        showText(mContext.getString(resId), duration);
    }

    /** Shows the text; resId names the message for logging only. */
    public void showFormattedMessage(SpotifyIconV2 icon, CharSequence text, int resId, int duration) {
        showText(text, duration);
    }

    public void showText(final CharSequence text, final int duration) {
        mLastMessage = text;
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mHandler.post(show);
        }
    }
}

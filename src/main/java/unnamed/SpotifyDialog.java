/*
 * Dialog that reports window attach and detach to the DialogCallbacks that DialogBuilder sets.
 * Attach is reported only when a source uri is set and no saved state has been restored into this
 * dialog. Detach is reported whenever callbacks are set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

public class SpotifyDialog extends Dialog {

    public Button button;
    DialogCallbacks callbacks;
    String sourceUri;
    String sourceName;
    boolean restored;

    protected SpotifyDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (callbacks != null && sourceUri != null && !restored) {
            callbacks.onAttached(sourceUri, sourceName);
        }
    }

     @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (callbacks != null) {
            callbacks.onDetached();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restored = true;
    }
}

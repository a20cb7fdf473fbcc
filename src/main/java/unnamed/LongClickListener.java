package unnamed;

import android.content.Context;
import android.view.View;

import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Opens a row's context menu on a long press: the menu of the LongPressHandler kept as the row's
 * tag (key 2131951699). A row without one is not handled.
 */
public final class LongClickListener implements View.OnLongClickListener {
    static final int TAG_KEY = 2131951699;
    private final Context context;
    private final ViewUri viewUri;

    public LongClickListener(Context context, ViewUri viewUri) {
        this.context = context;
        this.viewUri = viewUri;
    }

    @Override
    public boolean onLongClick(View view) {
        Object handler = view.getTag(TAG_KEY);
        if (!(handler instanceof LongPressHandler)) {
            return false;
        }
        ((LongPressHandler<?>) handler).onLongPress(this.context, this.viewUri);
        return true;
    }
}

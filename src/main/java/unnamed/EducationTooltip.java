package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The tooltip of the connect education popup: a message with a progress bar that shows how far
 * the education has come.
 */
public final class EducationTooltip implements HasView {
    private final LinearLayout view;
    private final TextView message;
    private final ProgressBar progress;

    public EducationTooltip(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        message = new TextView(context);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        view.addView(message);
        view.addView(progress);
    }

    @Override
    public View getView() {
        return view;
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setProgress(float fraction) {
        progress.setProgress(Math.round(fraction * 100));
    }

    public void setProgressVisible(boolean visible) {
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Back to its first look: no message, no progress. */
    public void reset() {
        message.setText(null);
        progress.setProgress(0);
    }
}

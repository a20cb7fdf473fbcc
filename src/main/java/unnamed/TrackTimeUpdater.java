/*
 * Formats a seconds count as m:ss for a time view and a label, reusing the last formatted value.
 * updateTimeView also sizes the time view to fit the minute digits, a colon and two second digits,
 * and sets the text while the view's suppressLayout flag is raised.
 */
package unnamed;

import android.support.v4.util.Pair;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import com.spotify.mobile.android.ui.view.SuppressLayoutTextView;

import java.util.Locale;

public final class TrackTimeUpdater {
    /**
     * Shared by all instances and measured once from the first paint used; 0 means not yet
     * measured.
     */
    private static float cachedColonWidth;
    private final TextView labelView;
    /**
     * Last seconds value and its text, reused when the same second is asked for again.
     */
    private Pair<Integer, String> cachedTime = new Pair(Integer.valueOf(0), "0:00");
    private final SuppressLayoutTextView timeView;

    public TrackTimeUpdater(SuppressLayoutTextView suppressLayoutTextView,TextView textView) {
        this.timeView = Preconditions.checkNotNull(suppressLayoutTextView);
        this.labelView = Preconditions.checkNotNull(textView);
    }

    private String formatTime(int seconds) {
        // Negative input shows as 0:00.
        int clamped = Math.max(0, seconds);
        if (this.cachedTime.first.intValue() != clamped) {
            int mins = clamped / 60;
            int secs = clamped % 60;
            this.cachedTime =
                    new Pair(Integer.valueOf(clamped),
                            String.format(Locale.getDefault(), "%d:%02d", new Object[]{Integer.valueOf(mins), Integer.valueOf(secs)}));
        }
        return this.cachedTime.second;
    }

    public final void updateTimeView(int i) {
        Preconditions.checkNotNull(this.timeView);
        // number of minute digits, at least one
        int max = Math.max(1, (int) (Math.log10((double) (i / 60)) + 1.0d));
        String formatTime = formatTime(i);
        Object obj = this.timeView.getText();
        // Unchanged text returns early, skipping measurement and layout work.
        if (formatTime.equals(obj)) {
            return;
        }
        int a = TextMeasurements.digitsWidth(this.timeView.getPaint(), max);
        TextPaint paint = this.timeView.getPaint();
        if (cachedColonWidth == 0.0f) {
            float[] fArr = new float[1];
            paint.getTextWidths(":", fArr);
            cachedColonWidth = fArr[0];
        }
        // Minute digits plus the colon rounded to the nearest pixel plus two second digits, so the
        // width changes only when the minute digit count does.
        int a2 = (a + ((int) (cachedColonWidth + 0.5f))) + TextMeasurements.digitsWidth(this.timeView.getPaint(), 2);
        ViewGroup.LayoutParams layoutParams = this.timeView.getLayoutParams();
        // setLayoutParams is called only on a real change of width.
        if (layoutParams.width != a2) {
            layoutParams.width = a2;
            this.timeView.setLayoutParams(layoutParams);
        }
        SuppressLayoutTextView suppressLayoutTextView = this.timeView;
        suppressLayoutTextView.suppressLayout = true;
        suppressLayoutTextView.setText(formatTime);
        suppressLayoutTextView.suppressLayout = false;
    }

    public final void updateLabel(int i) {
        // The label just gets the formatted time, with no sizing.
        this.labelView.setText(formatTime(i));
    }
}

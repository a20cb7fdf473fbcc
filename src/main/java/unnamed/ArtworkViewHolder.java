package unnamed;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a date (day and month) on an artwork view. The holder is kept in the view's tag, so
 * from(view) returns the same holder for the same view. The formatted date is set as the view's
 * content description.
 */
public class ArtworkViewHolder {
    private static final int TAG_KEY = R.id.artwork_view_holder_tag;

    public final View view;
    public final Calendar calendar = Calendar.getInstance();
    private Date date;

    protected ArtworkViewHolder(View view) {
        this.view = view;
    }

    /** A new holder for the view. */
    public static ArtworkViewHolder create(View view) {
        ArtworkViewHolder holder = new ArtworkViewHolder(view);
        view.setTag(TAG_KEY, holder);
        return holder;
    }

    /** The view's holder, created on first use. */
    public static ArtworkViewHolder from(View view) {
        Object tag = view.getTag(TAG_KEY);
        return tag instanceof ArtworkViewHolder ? (ArtworkViewHolder) tag : create(view);
    }

    public final void bind(Date date, Locale locale) {
        setDate(date, locale);
    }

    /** Shows the date; null clears it. */
    public final void setDate(Date date, Locale locale) {
        if (date == null) {
            this.date = null;
            view.setContentDescription(null);
            return;
        }
        calendar.setTime(date);
        update(locale);
    }

    /** The shown date, or null. */
    public final Date getDate() {
        return date;
    }

    /** Shows the calendar's current time, formatted for the locale. */
    public final void update(Locale locale) {
        this.date = calendar.getTime();
        TimeFormatter.prepare();
        String day = new SimpleDateFormat("d", locale).format(date);
        String month = new SimpleDateFormat("MMM", locale).format(date);
        view.setContentDescription(day + " " + month);
    }
}

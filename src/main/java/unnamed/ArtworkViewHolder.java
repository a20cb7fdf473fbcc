package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    /** The image view the date is drawn into, when the holder was made for one; else null. */
    private final ImageView image;

    protected ArtworkViewHolder(View view) {
        this(view, null);
    }

    private ArtworkViewHolder(View view, ImageView image) {
        this.view = view;
        this.image = image;
    }

    /**
     * A new holder for the view. An image view cannot hold the date's texts: the holder then has a
     * date view of its own (the day over the month, sized by its layout params), which it draws
     * into the image view whenever the date changes.
     */
    public static ArtworkViewHolder create(View view) {
        ArtworkViewHolder holder = view instanceof ImageView
                ? new ArtworkViewHolder(dateView(view.getContext()), (ImageView) view) : new ArtworkViewHolder(view);
        view.setTag(TAG_KEY, holder);
        return holder;
    }

    private static View dateView(Context context) {
        LinearLayout date = new LinearLayout(context);
        date.setOrientation(LinearLayout.VERTICAL);
        date.setGravity(Gravity.CENTER);
        for (int id : new int[] {R.id.artwork_date_day, R.id.artwork_date_month}) {
            TextView text = new TextView(context);
            text.setId(id);
            text.setGravity(Gravity.CENTER);
            date.addView(text);
        }
        return date;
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
            shown().setContentDescription(null);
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
        shown().setContentDescription(day + " " + month);
        View dayView = view.findViewById(R.id.artwork_date_day);
        View monthView = view.findViewById(R.id.artwork_date_month);
        if (dayView instanceof TextView && monthView instanceof TextView) {
            ((TextView) dayView).setText(day);
            ((TextView) monthView).setText(month);
        }
        if (image != null) {
            drawIntoImage();
        }
    }

    private View shown() {
        return image != null ? image : view;
    }

    private void drawIntoImage() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = params != null && params.width > 0 ? params.width : image.getWidth();
        int height = params != null && params.height > 0 ? params.height : image.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        image.setImageBitmap(bitmap);
    }
}

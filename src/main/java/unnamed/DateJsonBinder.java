package unnamed;

import android.widget.ImageView;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.base.java.logging.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

/**
 * {@link JsonBinder} that can either:
 * <ul>
 *     <li>parse date as string using the <code>dateFormat</code> provided</li>
 *     <li>treat it as a number representing number of milliseconds since 01/01/1970.</li>
 * </ul>
 */
public final class DateJsonBinder implements JsonBinder {

    private final DateFormat format;

    /**
     * Create a {@link JsonBinder} that binds a date using a specified <code>dateFormat</code>.
     *
     * @param dateFormat The format of the date to be used to parse the String. May be <code>null</code>
     *                   but if so, it will not be able to bind a date from a text field.
     */
    public DateJsonBinder(DateFormat dateFormat) {
        format = dateFormat;
    }

    @Override
    public final boolean bind(JsonNode node, ImageView iv) {
        // Text is parsed only when a format was supplied. A textual node without a format is not a
        // number either, so it ends with false.
        if (format != null && node.isTextual()) {
            // parsing as text using the provided date format
            Date date;
            try {
                date = format.parse(node.asText());
            } catch (ParseException e) {
                Logger.warn("Date format could not be parsed: %s", node.asText());
                // An unparseable string still counts as bound. A null date is passed to the holder
                // and true is returned.
                date = null;
            }
            // Both branches run the same preparation before the holder is touched.
            ServiceLocator.get(TimeFormatter.class);
            TimeFormatter.prepare();
            ArtworkViewHolder.from(iv).setDate(date, Locale.getDefault());
            return true;
        }

        if (node.isNumber()) {
            // parsing as a number of millis
            ServiceLocator.get(TimeFormatter.class);
            TimeFormatter.prepare();
            ArtworkViewHolder holder = ArtworkViewHolder.from(iv);
            // asLong truncates fractional values. For example, 1.9 becomes 1 millisecond.
            long timeInMillis = node.asLong();
            Locale l = Locale.getDefault();

            holder.calendar.setTimeInMillis(timeInMillis);
            holder.update(l);
            return true;
        }

        // Other node types, and text when no format is set, are left unbound.
        return false;
    }
}

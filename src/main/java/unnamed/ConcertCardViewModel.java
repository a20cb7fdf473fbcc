/*
 * Read-only concert data for a card: title, venue and city, subtitle, date and URI.
 */
package unnamed;

import java.util.Date;

public abstract class ConcertCardViewModel {
    public abstract String getTitle();
    public abstract String getVenueCityString();
    public abstract String getSubtitle();
    public abstract Date getDate();
    public abstract String getUri();
}

package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.Artist;
import com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel;
import com.spotify.mobile.android.spotlets.eventshub.model.Concert;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventResult;
import com.spotify.music.libs.viewuri.ViewUri;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;

import rx.functions.Func1;

/**
 * Turns an artist's concerts into the model of the concert card: the first concert that has a
 * venue and a readable date, in the order the service lists them. The card's subtitle names the
 * artist (the venue when the artist has no name). A model without such a concert fails the card's
 * stream (NoSuchElementException), which leaves the card on its loading state.
 */
public class ConcertsMapper implements Func1<ArtistConcertsModel, ConcertCardViewModel> {
    private static final String[] DATE_FORMATS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    @Override
    public ConcertCardViewModel call(ArtistConcertsModel model) {
        Artist artist = model.getArtist();
        for (EventResult event : model.getEvents()) {
            for (ConcertResult result : event.getConcerts()) {
                Concert concert = result.getConcert();
                if (concert == null || concert.getId() == null || concert.getVenue() == null) {
                    continue;
                }
                Date date = parseDate(concert.getDate());
                if (date == null) {
                    continue;
                }
                String artistName = artist != null ? artist.getName() : null;
                String subtitle = artistName != null ? artistName : concert.getVenue();
                return new ConcertCardViewModelImpl(concert.getTitle(), concert.getVenue(), subtitle, date,
                        ViewUri.SCHEME + "concert:" + concert.getId());
            }
        }
        throw new NoSuchElementException("No concert to show");
    }

    /** The date of a concert as the service writes it (a local date and time, or a date), or null. */
    static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        for (String format : DATE_FORMATS) {
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
            parser.setLenient(false);
            try {
                return parser.parse(value);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }
}

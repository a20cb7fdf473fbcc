package com.spotify.mobile.android.spotlets.eventshub.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** A group of concerts shown in one part of the concerts page. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventResult {
    @JsonProperty("source")
    SourceType sourceType;
    @JsonProperty("concerts")
    List<ConcertResult> concerts;
    @JsonProperty("artists")
    List<String> artists;

    public SourceType getSourceType() {
        return sourceType;
    }

    /** The ids of the artists who play the event's concerts (the now playing concert card looks them up). */
    public List<String> getArtists() {
        return artists != null ? artists : Collections.<String>emptyList();
    }

    public List<ConcertResult> getConcerts() {
        return concerts != null ? concerts : Collections.<ConcertResult>emptyList();
    }

    /** The concert that stands for the event in a list (its first), or null for an empty event. */
    public ConcertResult getPosterConcertResult() {
        List<ConcertResult> results = getConcerts();
        return results.isEmpty() ? null : results.get(0);
    }

    /**
     * The line under the event in a list: the poster concert's venue and date (in the device's
     * date format), then how many more concerts the event has, separated by " • ".
     */
    public String getMetadata(Context context) {
        ConcertResult poster = getPosterConcertResult();
        if (poster == null || poster.getConcert() == null) {
            return "";
        }
        Concert concert = poster.getConcert();
        StringBuilder line = new StringBuilder();
        if (concert.getVenue() != null) {
            line.append(concert.getVenue());
        }
        Date date = parseDate(concert.getDate());
        if (date != null) {
            if (line.length() > 0) {
                line.append(" \u2022 ");
            }
            line.append(android.text.format.DateFormat.getMediumDateFormat(context).format(date));
        }
        int more = getConcerts().size() - 1;
        if (more > 0) {
            line.append(" \u2022 +").append(more);
        }
        return line.toString();
    }

    private static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        for (String format : new String[] {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(format, Locale.US).parse(value);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }
}

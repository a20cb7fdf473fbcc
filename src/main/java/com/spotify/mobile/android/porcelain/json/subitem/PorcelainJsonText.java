/*
 * Holds an item's text as an ordered list of lines, each with a font and a format. Jackson reads
 * and writes the whole text as a bare JSON array of lines, through the JsonCreator constructor and
 * the JsonValue getter, and the of factory builds plain texts in code. The constructor copies the
 * list and wraps it as unmodifiable, so a text does not change once built. The CREATOR reads back
 * the count and the three strings per line that writeToParcel writes.
 */
package com.spotify.mobile.android.porcelain.json.subitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.TextLine;

/**
 * An item's text as the page's JSON gives it ("text"): a list of lines, each a text with a font
 * and a format.
 */
public final class PorcelainJsonText implements PorcelainText, Parcelable, JacksonModel {
    public static final Parcelable.Creator<PorcelainJsonText> CREATOR = new Parcelable.Creator<PorcelainJsonText>() {
        @Override
        public PorcelainJsonText createFromParcel(Parcel in) {
            // The count comes first and sizes the list; each line is then read as text, font name
            // and format name, in writeToParcel's order.
            int count = in.readInt();
            List<Line> lines = new ArrayList<Line>(count);
            for (int i = 0; i < count; i++) {
                // The names reaching valueOf were written by writeToParcel, and they are never
                // null because Line fills in defaults.
                lines.add(new Line(in.readString(), Font.valueOf(in.readString()), Format.valueOf(in.readString())));
            }
            return new PorcelainJsonText(lines);
        }

        @Override
        public PorcelainJsonText[] newArray(int size) {
            return new PorcelainJsonText[size];
        }
    };

    /** One line of the text. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Line implements TextLine, JacksonModel {
        private final String text;
        private final Font font;
        private final Format format;

        @JsonCreator
        public Line(@JsonProperty("text") String text, @JsonProperty("font") Font font, @JsonProperty("format") Format format) {
            this.text = text;
            // A missing font becomes Font.DEFAULT and a missing format becomes Format.a, so
            // getFont and getFormat never return null and writeToParcel can call name() on them.
            // The text itself may stay null.
            this.font = font == null ? Font.DEFAULT : font;
            this.format = format == null ? Format.a : format;
        }

        @Override
        @JsonProperty("text")
        public String getText() {
            return text;
        }

        @Override
        @JsonProperty("font")
        public Font getFont() {
            return font;
        }

        @Override
        @JsonProperty("format")
        public Format getFormat() {
            return format;
        }
    }

    private final List<Line> lines;

    @JsonCreator
    public PorcelainJsonText(List<Line> lines) {
        // The copy keeps later changes to the caller's list out of this text. A null list becomes
        // an empty one, so getLineCount returns 0.
        this.lines = lines == null ? Collections.<Line>emptyList() : Collections.unmodifiableList(new ArrayList<Line>(lines));
    }

    /** A text of plain lines in the default font; null lines are left out. */
    public static PorcelainJsonText of(String... texts) {
        List<Line> lines = new ArrayList<Line>();
        // Null entries are skipped, so indexes shift past them. For example, of("Title", null,
        // "Sub") gives two lines, "Title" at 0 and "Sub" at 1, and of() gives an empty text.
        for (String text : texts) {
            if (text != null) {
                lines.add(new Line(text, Font.DEFAULT, Format.a));
            }
        }
        return new PorcelainJsonText(lines);
    }

    @JsonValue
    public List<Line> getLines() {
        return lines;
    }

    @Override
    public int getLineCount() {
        return lines.size();
    }

    @Override
    public TextLine getLine(int index) {
        return lines.get(index);
    }

    /** The text of the line at index, or null when there is no such line. */
    public String getLineText(int index) {
        // With two lines, index 2 or higher gives null, while indexes 0 and 1 give the line texts,
        // which may themselves be null.
        return index < lines.size() ? lines.get(index).getText() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lines.size());
        for (Line line : lines) {
            // A null line text survives the round trip, because writeString and readString both
            // accept null.
            dest.writeString(line.getText());
            dest.writeString(line.getFont().name());
            dest.writeString(line.getFormat().name());
        }
    }
}

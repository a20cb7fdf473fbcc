/*
 * Holds one text line as immutable values, built by Jackson through create or directly by the
 * constructor, with a null font or format replaced by a default and the alignment set copied into
 * an unmodifiable EnumSet. The same object is written to and read from a Parcel as text, font
 * ordinal, format ordinal, maxLines, then an alignment count followed by that many alignment
 * ordinals.
 */
package com.spotify.mobile.android.spotlets.startpage.porcelain.subitem;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import unnamed.TextLine;

/**
 * One text line of a start-page item (a title or subtitle): the text, its font and format, how many
 * lines it may take (0: no limit of its own) and how it is aligned (null: the view's own).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class StartPageLine implements TextLine, Parcelable, JacksonModel {

    public static final Parcelable.Creator<StartPageLine> CREATOR = new Parcelable.Creator<StartPageLine>() {
        @Override
        public StartPageLine createFromParcel(Parcel in) {
            String text = in.readString();
            PorcelainText.Font font = PorcelainText.Font.values()[in.readInt()];
            PorcelainText.Format format = PorcelainText.Format.values()[in.readInt()];
            int maxLines = in.readInt();
            // A count of -1 means the line had no alignment set and leaves alignment null; 0 gives
            // an empty set, so null and empty stay distinct across a parcel.
            int alignmentCount = in.readInt();
            Set<Alignment> alignment = null;
            if (alignmentCount >= 0) {
                alignment = EnumSet.noneOf(Alignment.class);
                for (int i = 0; i < alignmentCount; i++) {
                    alignment.add(Alignment.values()[in.readInt()]);
                }
            }
            return new StartPageLine(text, font, format, maxLines, alignment);
        }

        @Override
        public StartPageLine[] newArray(int size) {
            return new StartPageLine[size];
        }
    };

    private final String text;
    private final PorcelainText.Font font;
    private final PorcelainText.Format format;
    private final int maxLines;
    private final Set<Alignment> alignment;

    public StartPageLine(String text, PorcelainText.Font font, PorcelainText.Format format, int maxLines,
                         Set<Alignment> alignment) {
        this.text = text;
        this.font = font == null ? PorcelainText.Font.DEFAULT : font;
        this.format = format == null ? PorcelainText.Format.a : format;
        this.maxLines = maxLines;
        // EnumSet.copyOf throws on an empty collection that is not an EnumSet, so an empty input
        // is swapped for noneOf first; the copy also detaches the stored set from the caller's,
        // which may change later without affecting this line.
        this.alignment = alignment == null ? null : Collections.unmodifiableSet(EnumSet.copyOf(alignment.isEmpty()
                ? EnumSet.noneOf(Alignment.class) : alignment));
    }

    /**
     * maxLines is a primitive int, so with Jackson's defaults a missing key becomes 0.
     */
    @JsonCreator
    public static StartPageLine create(@JsonProperty("text") String text,
                                       @JsonProperty("font") PorcelainText.Font font,
                                       @JsonProperty("format") PorcelainText.Format format,
                                       @JsonProperty("maxLines") int maxLines,
                                       @JsonProperty("alignment") Set<Alignment> alignment) {
        return new StartPageLine(text, font, format, maxLines, alignment);
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public PorcelainText.Font getFont() {
        return font;
    }

    @Override
    public PorcelainText.Format getFormat() {
        return format;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public Set<Alignment> getAlignment() {
        return alignment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(font.ordinal());
        dest.writeInt(format.ordinal());
        dest.writeInt(maxLines);
        // For example, alignment {LEFT, TOP} is written as 2, 0, 3: the size, then LEFT's ordinal
        // 0 and TOP's ordinal 3 in the EnumSet's ordinal order; null is written as the single
        // value -1.
        if (alignment == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(alignment.size());
            for (Alignment a : alignment) {
                dest.writeInt(a.ordinal());
            }
        }
    }
}

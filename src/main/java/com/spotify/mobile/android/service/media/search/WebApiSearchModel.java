/*
 * Jackson models for a web search result: a TrackItem holds an Album and a list of Artists, and an
 * Album holds a list of Images, so binding one track builds the whole nested graph through the
 * @JsonCreator constructors. Each class is marked to ignore JSON fields it doesn't name, so extra
 * fields in the answer don't fail the parse. The outer class only groups the nested types.
 */
package com.spotify.mobile.android.service.media.search;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.List;

/** The entities of a web search result: tracks, their albums and artists, and pictures. */
public final class WebApiSearchModel {
    /**
     * Private, and nothing in the class calls it, so the outer class is never instantiated.
     */
    private WebApiSearchModel() {
    }

    /** A picture: its URL and size in pixels (0 when unknown). */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Image implements JacksonModel {
        private final String url;
        private final int width;
        private final int height;

        /**
         * Jackson passes the named properties to this constructor; with its default settings a
         * missing width or height binds as 0 for the int parameters, which is where the 0 for an
         * unknown size comes from.
         */
        @JsonCreator
        public Image(@JsonProperty("url") String url, @JsonProperty("width") int width,
                     @JsonProperty("height") int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        /**
         * Each getter carries the same property name as the constructor, so writing the object
         * back to JSON uses the original field names.
         */
        @JsonProperty("url")
        public String getUrl() {
            return url;
        }

        @JsonProperty("width")
        public int getWidth() {
            return width;
        }

        @JsonProperty("height")
        public int getHeight() {
            return height;
        }
    }

    /** An artist; shown by name. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Artist implements JacksonModel {
        private final String uri;
        private final String name;

        @JsonCreator
        public Artist(@JsonProperty("uri") String uri, @JsonProperty("name") String name) {
            this.uri = uri;
            this.name = name;
        }

        @JsonProperty("uri")
        public String getUri() {
            return uri;
        }

        @JsonProperty("name")
        public String getName() {
            return name;
        }

        /**
         * Returns the bare name, so an Artist can be joined straight into a display text; e.g. two
         * artists with names A and B joined by ", " read "A, B".
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /** An album: its URI, name and cover pictures (the first is the one shown). */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Album implements JacksonModel {
        private final String uri;
        private final String name;
        private final List<Image> images;

        /**
         * images is kept as given and can be null when the JSON has no images field, which is why
         * getImage checks for null as well as for an empty list.
         */
        @JsonCreator
        public Album(@JsonProperty("uri") String uri, @JsonProperty("name") String name,
                     @JsonProperty("images") List<Image> images) {
            this.uri = uri;
            this.name = name;
            this.images = images;
        }

        @JsonProperty("uri")
        public String getUri() {
            return uri;
        }

        @JsonProperty("name")
        public String getName() {
            return name;
        }

        @JsonProperty("images")
        public List<Image> getImages() {
            return images;
        }

        /** The cover shown: the first picture, null without any. */
        public Image getImage() {
            return images == null || images.isEmpty() ? null : images.get(0);
        }
    }

    /** A track: its name, URI, album and artists. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class TrackItem implements JacksonModel {
        private final String name;
        private final String uri;
        private final Album album;
        private final List<Artist> artists;

        /**
         * album and artists stay null when the JSON lacks them, so callers of getAlbum and
         * getArtists must check before using them.
         */
        @JsonCreator
        public TrackItem(@JsonProperty("name") String name, @JsonProperty("uri") String uri,
                         @JsonProperty("album") Album album, @JsonProperty("artists") List<Artist> artists) {
            this.name = name;
            this.uri = uri;
            this.album = album;
            this.artists = artists;
        }

        @JsonProperty("name")
        public String getName() {
            return name;
        }

        @JsonProperty("uri")
        public String getUri() {
            return uri;
        }

        @JsonProperty("album")
        public Album getAlbum() {
            return album;
        }

        @JsonProperty("artists")
        public List<Artist> getArtists() {
            return artists;
        }
    }
}

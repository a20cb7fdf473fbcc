package com.spotify.music.libs.viewuri;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.regex.Pattern;

/**
 * The identity of a page (view) as a URI string, used to tag logging and playback with the page
 * they come from. Parcelable, so that it travels in fragment arguments and intents.
 *
 * A Verifier is a family of view URIs (all artist pages, all shows, ...): it tells whether a URI
 * belongs to the family (matches, b) and makes the ViewUri of one member (create, forUri, a).
 */
public class ViewUri implements Parcelable {

    /**
     * The scheme of the app's URIs: the vendor word of the app's package names.
     */
    public static final String SCHEME = ViewUri.class.getName().split("\\.")[1] + ":";

    private final String uri;

    protected ViewUri(String uri) {
        this.uri = uri;
    }

    /** The view URI for a URI string. */
    public static ViewUri create(String uri) {
        return new ViewUri(uri);
    }

    /** A view URI in the app's scheme: SCHEME + path. */
    static ViewUri of(String path) {
        return new ViewUri(SCHEME + path);
    }

    public String getUriString() {
        return uri;
    }

    /** True when the given URI is this view URI, or a URI below it (this URI followed by ':'). */
    public boolean matches(String other) {
        return other != null && (other.equals(uri) || other.startsWith(uri + ":"));
    }

    @Override
    public String toString() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ViewUri && uri.equals(((ViewUri) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
    }

    public static final Parcelable.Creator<ViewUri> CREATOR = new Parcelable.Creator<ViewUri>() {
        @Override
        public ViewUri createFromParcel(Parcel source) {
            return new ViewUri(source.readString());
        }

        @Override
        public ViewUri[] newArray(int size) {
            return new ViewUri[size];
        }
    };

    /** A family of view URIs, given by a regular expression over the URI string. */
    public static final class Verifier {
        private final Pattern pattern;
        private final String description;

        Verifier(String description, String regex) {
            this.description = description;
            this.pattern = Pattern.compile(regex);
        }

        /** A family of the URIs that start with SCHEME + prefix. */
        static Verifier prefix(String prefix) {
            return new Verifier(SCHEME + prefix, Pattern.quote(SCHEME + prefix) + ".*");
        }

        /** A family of the URIs in the app's scheme that match the regular expression. */
        static Verifier regex(String description, String regex) {
            return new Verifier(description, Pattern.quote(SCHEME) + regex);
        }

        public boolean matches(String uri) {
            return uri != null && pattern.matcher(uri).matches();
        }

        /** The view URI of one member of the family. */
        public ViewUri create(String uri) {
            return new ViewUri(uri);
        }

        public ViewUri forUri(String uri) {
            return create(uri);
        }

        @Override
        public String toString() {
            return description;
        }
    }
}

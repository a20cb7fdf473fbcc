package com.spotify.mobile.android.spotlets.collection.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the uris of the core's collection, playlist and local-files endpoints: a template (whose
 * {@code <playlist-uri>} placeholder is filled with the encoded uri) with query parameters for the
 * response format, the uris to decorate, filters, a text filter, the sort order, a page limit and
 * any extra parameters.
 */
public final class UriBuilder {

    /** The response format asked for. */
    public enum Format {
        JSON("json"),
        PROTOBUF("protobuf");

        final String mValue;

        Format(String value) {
            this.mValue = value;
        }
    }

    private static final String PLAYLIST_URI = "<playlist-uri>";

    private final String mTemplate;
    public Format format;
    public String[] uris;
    /** The entity uri: fills the {@code <playlist-uri>} placeholder, or is the whole uri without a template. */
    public String uri;
    public String textFilter;
    public String sortOrder;
    /** Folder paths the items must lie in (local files); a path may not contain ','. */
    public final List<String> paths = new ArrayList<>();
    private final List<String> mFilters = new ArrayList<>();
    private final List<String> mParameters = new ArrayList<>();
    private int mLimit = -1;

    public UriBuilder() {
        this(null);
    }

    public UriBuilder(String template) {
        this.mTemplate = template;
    }

    /** Adds a filter (e.g. "inCollection eq false"); all filters must hold. */
    public UriBuilder filter(String filter) {
        if (!TextUtils.isEmpty(filter)) {
            mFilters.add(filter);
        }
        return this;
    }

    public UriBuilder andFilter(String filter) {
        return filter(filter);
    }

    /** Adds a parameter written as "name=value". */
    public UriBuilder addParameter(String parameter) {
        if (!TextUtils.isEmpty(parameter)) {
            mParameters.add(parameter);
        }
        return this;
    }

    public UriBuilder uri(String uri) {
        this.uri = uri;
        return this;
    }

    public UriBuilder playlistUri(String uri) {
        return uri(uri);
    }

    /** The largest number of items to return. */
    public UriBuilder limit(int limit) {
        this.mLimit = limit;
        return this;
    }

    public String build() {
        String base;
        if (mTemplate == null) {
            base = uri != null ? uri : "";
        } else if (mTemplate.contains(PLAYLIST_URI)) {
            base = mTemplate.replace(PLAYLIST_URI, uri != null ? Uri.encode(uri) : "");
        } else {
            base = mTemplate;
        }
        List<String> query = new ArrayList<>();
        if (format != null) {
            query.add("format=" + format.mValue);
        }
        if (uris != null && uris.length > 0) {
            StringBuilder joined = new StringBuilder();
            for (String item : uris) {
                if (joined.length() > 0) {
                    joined.append(',');
                }
                joined.append(item);
            }
            query.add("uris=" + Uri.encode(joined.toString(), ","));
        }
        if (!mFilters.isEmpty()) {
            query.add("filter=" + Uri.encode(TextUtils.join(",", mFilters), ","));
        }
        if (!paths.isEmpty()) {
            query.add("paths=" + Uri.encode(TextUtils.join(",", paths), ","));
        }
        if (!TextUtils.isEmpty(textFilter)) {
            query.add("text=" + Uri.encode(textFilter));
        }
        if (!TextUtils.isEmpty(sortOrder)) {
            query.add("sort=" + Uri.encode(sortOrder));
        }
        if (mLimit >= 0) {
            query.add("length=" + mLimit);
        }
        query.addAll(mParameters);
        if (query.isEmpty()) {
            return base;
        }
        return base + (base.contains("?") ? "&" : "?") + TextUtils.join("&", query);
    }

    @Override
    public String toString() {
        return build();
    }
}

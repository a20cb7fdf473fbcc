package com.spotify.music.spotlets.explicitcontent.model;

import unnamed.ExplicitFilterableContextImpl;

/**
 * A piece of content that the explicit-content gate judges: what kind it is (for the dialog's
 * wording) and whether it is explicit.
 */
public abstract class ExplicitFilterableContext {

    /** The kinds of content; each names the string resource the dialog shows for it. */
    public enum Type {
        TRACK(unnamed.R.string.explicit_content_type_track),
        PLAYLIST(unnamed.R.string.explicit_content_type_playlist),
        ALBUM(unnamed.R.string.explicit_content_type_album);

        public final int mDisplayString;

        Type(int displayString) {
            mDisplayString = displayString;
        }
    }

    public abstract Type type();

    public abstract boolean explicit();

    public static ExplicitFilterableContext create(Type type, boolean explicit) {
        return new ExplicitFilterableContextImpl(type, explicit);
    }
}

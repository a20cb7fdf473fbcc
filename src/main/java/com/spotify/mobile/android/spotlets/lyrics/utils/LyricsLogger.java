package com.spotify.mobile.android.spotlets.lyrics.utils;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.EventLogger4;
import unnamed.ImpressionEvent;
import unnamed.LyricsImpression;
import unnamed.ServiceLocator;

/**
 * Logs lyrics impressions once each: an impression equal to one already logged (same track,
 * section, kind, rendering, target and indices; the time does not count) is dropped until the
 * caller clears impressions (LyricsPresenter does so when the section changes).
 */
public final class LyricsLogger {
    public static final String FEATURE = "com.spotify.feature.lyrics";

    /** Where on the lyrics surfaces something happened. */
    public enum LyricsSection {
        a("tooltip"),
        b("card"),
        c("fullscreen"),
        d("card-actions"),
        e("upsell-trial"),
        f("upsell"),
        FULLSCREEN("fullscreen");

        private final String value;

        LyricsSection(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum ImpressionType {
        VIEW("view");

        private final String value;

        ImpressionType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum InteractionType {
        a("hit");

        private final String value;

        InteractionType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /** What the user meant by an interaction. */
    public enum UserIntent {
        a("open"),
        b("expand-card"),
        c("collapse-card"),
        d("open-fullscreen"),
        e("close-fullscreen"),
        f("dismiss-tooltip");

        private final String value;

        UserIntent(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /** How the impressed thing was drawn. */
    public enum RenderType {
        a("lyrics"),
        b("link"),
        c("button");

        private final String value;

        RenderType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /** The impressions logged since the last clear. */
    public final Set<LyricsImpression> impressions = new LinkedHashSet<LyricsImpression>();
    /** The section of the last page impression. */
    public String lastSection;

    /** Logs the impression unless an equal one was logged since the last clear; true when logged. */
    public boolean logImpression(LyricsImpression impression) {
        if (!impressions.add(impression)) {
            return false;
        }
        EventLogger4 eventLogger = ServiceLocator.get(EventLogger4.class);
        eventLogger.log(new ImpressionEvent(impression.trackUri, FEATURE, null, impression.section,
                impression.itemIndex, impression.targetUri, impression.impressionType, impression.renderType,
                impression.impressionTime));
        return true;
    }
}

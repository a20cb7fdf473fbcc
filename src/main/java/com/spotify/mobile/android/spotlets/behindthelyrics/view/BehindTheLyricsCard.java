/*
 * Renders one TrackAnnotation into two text views, the passage above the note. Two calls feed it
 * in either order: showAnnotation gives the note for the current time and onAnnotationSet gives
 * the track's whole set. Each call keeps its input, and a set that arrives later redraws the note
 * already shown, so an intro placeholder can be filled in. An error hides the passage and blanks
 * the note until the next note is shown.
 */
package com.spotify.mobile.android.spotlets.behindthelyrics.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotation;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;
import com.spotify.mobile.android.spotlets.behindthelyrics.presenter.CardType;

import unnamed.AnnotationPlayerState;
import unnamed.LyricsCardRequest;

/**
 * The behind-the-lyrics card of one track: the passage the current note is about and the note.
 * The opening page shows the track's intro text once the track's cards have arrived.
 */
public class BehindTheLyricsCard extends LinearLayout implements LyricsCardRequest {
    public PlayerTrack track;
    private final TextView fragmentView;
    private final TextView bodyView;
    /**
     * Null until onAnnotationSet; it is read only to look up the intro text.
     */
    private TrackAnnotationSet annotations;
    /**
     * The note last passed to show, kept so a later set can redraw it.
     */
    private TrackAnnotation shown;

    public BehindTheLyricsCard(Context context) {
        this(context, null);
    }

    public BehindTheLyricsCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.fragmentView = new TextView(context);
        this.bodyView = new TextView(context);
        addView(this.fragmentView);
        addView(this.bodyView);
    }

    @Override
    public void onAnnotationSet(TrackAnnotationSet annotationSet) {
        this.annotations = annotationSet;
        // Before any note has been shown there is nothing to redraw.
        if (this.shown != null) {
            show(this.shown);
        }
    }

    @Override
    public void showAnnotation(AnnotationPlayerState<TrackAnnotation> state) {
        show(state.timedItem);
    }

    @Override
    public void onAnnotationsError(Throwable error) {
        this.fragmentView.setVisibility(View.GONE);
        this.bodyView.setText("");
    }

    private void show(TrackAnnotation annotation) {
        // The original note is kept rather than the substituted one, so a later set redraws from
        // the placeholder again.
        this.shown = annotation;
        TrackAnnotation content = annotation;
        // Only an intro with no body of its own, such as createIntroAnnotation(), is swapped for
        // the first intro in the set. If the set has none or has not arrived, the placeholder
        // stays: no passage and an empty note.
        if (CardType.fromContentType(annotation.getContentType()) == CardType.a && annotation.getBody() == null && this.annotations != null) {
            for (TrackAnnotation candidate : this.annotations.getAnnotations()) {
                if (CardType.fromContentType(candidate.getContentType()) == CardType.a) {
                    content = candidate;
                    break;
                }
            }
        }
        String fragment = content.getFragment();
        this.fragmentView.setText(fragment == null ? "" : fragment);
        // A null passage hides its view instead of leaving an empty gap, and this also undoes the
        // hiding done by onAnnotationsError.
        this.fragmentView.setVisibility(fragment == null ? View.GONE : View.VISIBLE);
        this.bodyView.setText(content.getBody() == null ? "" : content.getBody());
    }

    public String getFragmentText() {
        return this.fragmentView.getText().toString();
    }

    public String getBodyText() {
        return this.bodyView.getText().toString();
    }
}

package com.spotify.mobile.android.spotlets.lyrics.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.lyrics.model.LyricsLineData;
import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;
import com.spotify.mobile.android.spotlets.lyrics.model.Word;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.ArrayList;
import java.util.List;

import unnamed.Callback;
import unnamed.IntentFactory2;
import unnamed.LyricsImpressionListener;
import unnamed.UpsellListener;
import unnamed.UpsellViewModel;

/**
 * The lyrics card's body. It shows one of its states at a time: blank, loading, the lyrics, the
 * upsell, or lyrics unavailable. The lyrics show as synced lines ("LINE": the current line
 * stands out, scrollToLine moves it) or as plain text ("TEXT"); the holder sets lyrics and makes
 * one of the two views visible, which then shows them. A tap on the lyrics tells scrollListener
 * (the card presenter opens the full-screen lyrics).
 */
public class LyricsScrollerView extends FrameLayout {
    public static final String UNAVAILABLE = "Lyrics are not available for this track";

    /** One state of the card: the view shown while in it. */
    public static class State {
        public final View view;

        State(View view) {
            this.view = view;
        }
    }

    /** The upsell state: its content shows the upsell's texts. */
    public static final class UpsellState extends State {
        public final UpsellContent content;

        UpsellState(UpsellContent content) {
            super(content);
            this.content = content;
        }
    }

    /** Which track the upsell is shown for (what its taps are logged against). */
    public static final class UpsellLogger {
        public String trackUri;
    }

    /** The upsell's description and button, as LyricsUpsellPresenter decides them. */
    public static final class UpsellContent extends LinearLayout implements UpsellListener {
        public final UpsellLogger logger = new UpsellLogger();
        public final TextView description;
        public final Button button;

        UpsellContent(Context context) {
            super(context);
            setOrientation(VERTICAL);
            this.description = new TextView(context);
            this.button = new Button(context);
            addView(this.description);
            addView(this.button);
            // The button opens the premium destination, as the app's other upsell buttons do.
            this.button.setOnClickListener(view -> getContext().startActivity(
                    IntentFactory2.create(getContext(), ViewUris.PREMIUM.toString()).intent));
        }

        @Override
        public void showUpsell(UpsellViewModel viewModel) {
            this.description.setText(viewModel.descriptionText);
            this.button.setText(viewModel.buttonText);
            this.button.setVisibility(viewModel.buttonVisibility);
        }
    }

    /** The lines of synced lyrics, the current one at full size and opacity. */
    public final class SyncedLyricsView extends LinearLayout {
        public final List<TextView> lineViews = new ArrayList<TextView>();

        SyncedLyricsView(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        @Override
        public void setVisibility(int visibility) {
            super.setVisibility(visibility);
            if (visibility == VISIBLE) {
                showLines();
            }
        }

        void showLines() {
            removeAllViews();
            this.lineViews.clear();
            if (lyrics == null) {
                return;
            }
            for (LyricsLineData line : lyrics.getLines()) {
                TextView view = new TextView(getContext());
                view.setText(textOf(line));
                this.lineViews.add(view);
                addView(view);
            }
            highlight();
        }

        void highlight() {
            for (int i = 0; i < this.lineViews.size(); i++) {
                boolean current = i == currentLine;
                TextView view = this.lineViews.get(i);
                view.setAlpha(current ? 1f : 0.5f);
                view.setScaleX(current ? lineScale : 1f);
                view.setScaleY(current ? lineScale : 1f);
            }
        }
    }

    /** Plain-text lyrics: all lines in one text. */
    public final class TextLyricsView extends TextView {
        TextLyricsView(Context context) {
            super(context);
        }

        @Override
        public void setVisibility(int visibility) {
            super.setVisibility(visibility);
            if (visibility == VISIBLE) {
                StringBuilder text = new StringBuilder();
                if (lyrics != null) {
                    for (LyricsLineData line : lyrics.getLines()) {
                        if (text.length() > 0) {
                            text.append('\n');
                        }
                        text.append(textOf(line));
                    }
                }
                setText(text);
            }
        }
    }

    public final State blankState;
    public final State loadingState;
    public final State lyricsState;
    public final UpsellState upsellState;
    public final State unavailableState;
    public State currentState;

    public final SyncedLyricsView syncedLyricsView;
    public final TextLyricsView textLyricsView;

    public TrackLyrics lyrics;
    public String trackUri;
    public String trackUid;
    public boolean fullyVisible;
    public int currentLine = -1;
    public int lineStep = 1;
    public float lineScale = 1f;
    public int backgroundColor;
    public LyricsImpressionListener impressionListener;
    public Callback scrollListener;

    public LyricsScrollerView(Context context) {
        this(context, null);
    }

    public LyricsScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.blankState = new State(new View(context));
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        this.loadingState = new State(progress);
        LinearLayout lyricsViews = new LinearLayout(context);
        lyricsViews.setOrientation(LinearLayout.VERTICAL);
        this.syncedLyricsView = new SyncedLyricsView(context);
        this.textLyricsView = new TextLyricsView(context);
        lyricsViews.addView(this.syncedLyricsView);
        lyricsViews.addView(this.textLyricsView);
        lyricsViews.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (scrollListener != null) {
                    scrollListener.onComplete();
                }
            }
        });
        this.lyricsState = new State(lyricsViews);
        this.upsellState = new UpsellState(new UpsellContent(context));
        TextView unavailable = new TextView(context);
        unavailable.setText(UNAVAILABLE);
        this.unavailableState = new State(unavailable);
        for (State state : new State[] {blankState, loadingState, lyricsState, upsellState, unavailableState}) {
            state.view.setVisibility(GONE);
            addView(state.view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setState(this.blankState);
    }

    /** Shows the state's view and hides the others. */
    public void setState(State state) {
        this.currentState = state;
        for (State each : new State[] {blankState, loadingState, lyricsState, upsellState, unavailableState}) {
            each.view.setVisibility(each == state ? VISIBLE : GONE);
        }
    }

    /** Makes the line current (synced lyrics). */
    public void scrollToLine(int line) {
        this.currentLine = line;
        this.syncedLyricsView.highlight();
    }

    static String textOf(LyricsLineData line) {
        StringBuilder text = new StringBuilder();
        for (Word word : line.getWords()) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(word.getString());
        }
        return text.toString();
    }
}

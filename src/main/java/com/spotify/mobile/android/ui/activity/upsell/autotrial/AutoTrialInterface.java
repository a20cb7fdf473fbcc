package com.spotify.mobile.android.ui.activity.upsell.autotrial;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AutoTrialView;
import unnamed.PlayerStrategy;
import unnamed.SectionListener;
import unnamed.SlateCardView;

/** The contract between the auto-trial dialog and its presenter. */
public final class AutoTrialInterface {

    private AutoTrialInterface() {
    }

    /** Drives the auto-trial dialog from playback, the session and the user's actions. */
    public interface Presenter extends SectionListener {

        /** Starts watching playback and the session (within what is left of the time limit). */
        void start();

        void stop();

        /** Binds the views; a non-null state restores the time limit of an earlier instance. */
        void bind(AutoTrialView autoTrialView, SlateCardView view, PlayerStrategy playerStrategy,
                boolean newInstance, State state);

        void onShufflePlay();

        void onDismiss();

        void onContinuePremium();

        void onClose();

        void close();

        State saveState();

        /** What a presenter keeps across recreation: when its time limit started. */
        final class State implements Parcelable {
            private final long startTimeMillis;

            private State(long startTimeMillis) {
                this.startTimeMillis = startTimeMillis;
            }

            public static State of(long startTimeMillis) {
                return new State(startTimeMillis);
            }

            public long getStartTimeMillis() {
                return startTimeMillis;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(startTimeMillis);
            }

            public static final Creator<State> CREATOR = new Creator<State>() {
                @Override
                public State createFromParcel(Parcel in) {
                    return new State(in.readLong());
                }

                @Override
                public State[] newArray(int size) {
                    return new State[size];
                }
            };
        }
    }
}

/*
 * Wraps one radio seed string, which may be null, and converts it both ways. Jackson reads and
 * writes it under the JSON key radio_seed, and the Parcelable methods write and read the same
 * single string, so both forms hold just the seed.
 */
package com.spotify.mobile.android.spotlets.player.autoplay;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The seed that autoplay starts a radio station from: the URI of the context that just ended.
 * Travels in intents (Parcelable) and in the cache (JSON).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class RadioSeedBundle implements Parcelable {
    private final String radioSeed;

    @JsonCreator
    public RadioSeedBundle(@JsonProperty("radio_seed") String radioSeed) {
        this.radioSeed = radioSeed;
    }

    @JsonProperty("radio_seed")
    public final String getRadioSeed() {
        return this.radioSeed;
    }

    @Override
    public final boolean equals(Object o) {
        // String.valueOf lets null seeds compare without a NullPointerException, so two bundles
        // with null seeds are equal.
        return o instanceof RadioSeedBundle && String.valueOf(this.radioSeed).equals(String.valueOf(((RadioSeedBundle) o).radioSeed));
    }

    @Override
    public final int hashCode() {
        // A null seed hashes to 0, which agrees with equals for two null seeds.
        return this.radioSeed == null ? 0 : this.radioSeed.hashCode();
    }

    @Override
    public final String toString() {
        return "RadioSeedBundle{" + this.radioSeed + "}";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.radioSeed);
    }

    public static final Parcelable.Creator<RadioSeedBundle> CREATOR = new Parcelable.Creator<RadioSeedBundle>() {
        @Override
        public RadioSeedBundle createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote.
            return new RadioSeedBundle(in.readString());
        }

        @Override
        public RadioSeedBundle[] newArray(int size) {
            return new RadioSeedBundle[size];
        }
    };
}

package unnamed;

import com.spotify.android.flags.Flags;

import rx.Observable;

/**
 * Makes station players; holds the flags stream the players read.
 */
public final class RadioPlayerFactory {
    private final Observable<Flags> flags;

    public RadioPlayerFactory(Observable<Flags> flags) {
        this.flags = flags;
    }

    public final Observable<Flags> flags() {
        return this.flags;
    }
}

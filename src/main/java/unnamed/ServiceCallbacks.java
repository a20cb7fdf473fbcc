package unnamed;

import com.spotify.music.spotlets.nft.gravity.model.Taste;

/** Told by the like manager (see ServiceHelper) when a like state is known and when it changes. */
public interface ServiceCallbacks {
    void onTasteLoaded(Taste taste);

    void onTasteChanged(Taste taste, boolean liked);
}

package unnamed;

/** A screen that shows a taste profile; the taste profile component fills its members. */
public interface TasteProfileTarget {
    /** The members: the like helper, the taste view the screen shows and the presenter that fills it. */
    void setTasteProfile(ServiceHelper serviceHelper, com.spotify.music.spotlets.nft.gravity.profile.NftTasteProfileView view,
            TasteProfilePresenter presenter);
}

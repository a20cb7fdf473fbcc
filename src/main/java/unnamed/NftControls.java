package unnamed;

/** The playback controls of the free-tier now playing screen, as its binder drives them. */
public interface NftControls {

    /** What a tap on the controls asks for. */
    interface Listener {
        void onPlayPauseClicked();

        void onSkipNextClicked();
    }

    void setListener(Listener listener);

    /** Shows pause while playing, play otherwise. */
    void setPlaying(boolean playing);

    /** A skip the player would refuse still shows, dimmed, so that a tap can explain why. */
    void setSkipNextRestricted(boolean restricted);

    /** The data-saving (music lite) note under the controls. */
    void setMusicLiteVisible(boolean visible);

    /** The one-time note on how free-tier playback works. */
    void setEducationVisible(boolean visible);
}

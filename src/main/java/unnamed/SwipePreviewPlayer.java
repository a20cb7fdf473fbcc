package unnamed;

/**
 * Plays the preview of the card on top of the swipe stack (through the preview player, when one
 * is given) and stops it when the stack goes away. Remembers what it plays.
 */
public class SwipePreviewPlayer {

    private final PreviewPlayer player;
    private String playing;

    public SwipePreviewPlayer(PreviewPlayer player) {
        this.player = player;
    }

    public void play(String previewId) {
        playing = previewId;
        if (player != null && previewId != null) {
            player.select(previewId, 0);
            player.start();
        } else if (player != null) {
            player.stop();
        }
    }

    public void stop() {
        playing = null;
        if (player != null) {
            player.stop();
        }
    }

    /** The preview playing, or null. */
    public String playing() {
        return playing;
    }
}

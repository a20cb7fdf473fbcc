/*
 * Keeps the head unit's soft button specs in static fields shared by the playback screens. Most
 * fields are filled from outside the class. Play and pause are built lazily by their accessors:
 * the first call creates the spec and later calls return the same instance.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.Image;
import com.smartdevicelink.proxy.rpc.enums.ImageType;
import com.spotify.mobile.android.service.media.MediaAction;

/**
 * The head unit's soft buttons, built once (SdlPlaybackPresenter creates the image and text
 * buttons on first use and keeps them here). Play and pause use the head unit's built-in images.
 */
final class SoftButtons {
    static SoftButtonSpec saveButton;
    static SoftButtonSpec savedButton;
    static SoftButtonSpec shuffleOnButton;
    static SoftButtonSpec shuffleOffButton;
    static SoftButtonSpec repeatOnButton;
    static SoftButtonSpec repeatOneButton;
    static SoftButtonSpec repeatOffButton;
    static SoftButtonSpec repeatAllButton;
    static SoftButtonSpec thumbUpButton;
    static SoftButtonSpec thumbUpSelectedButton;
    static SoftButtonSpec thumbDownButton;
    static SoftButtonSpec thumbDownSelectedButton;
    static SoftButtonSpec startRadioButton;
    static SoftButtonSpec infoButton;
    static SoftButtonSpec saveTextButton;
    static SoftButtonSpec savedTextButton;
    static SoftButtonSpec infoTextButton;
    private static SoftButtonSpec playButton;
    private static SoftButtonSpec pauseButton;

    private SoftButtons() {
    }

    static SoftButtonSpec playButton() {
        if (playButton == null) {
            // The button id is the media action's id, so a press on the head unit maps back to
            // MediaAction.PLAY.
            playButton = new SoftButtonSpec(MediaAction.PLAY.mId, builtIn("play"));
        }
        return playButton;
    }

    static SoftButtonSpec pauseButton() {
        if (pauseButton == null) {
            // Same pattern as play: the id comes from MediaAction.PAUSE and the image from the
            // built-in "pause".
            pauseButton = new SoftButtonSpec(MediaAction.PAUSE.mId, builtIn("pause"));
        }
        return pauseButton;
    }

    /**
     * A STATIC image refers to an image the head unit already has, by name, so no image file needs
     * to be sent for play or pause.
     */
    private static Image builtIn(String name) {
        Image image = new Image();
        image.setImageType(ImageType.STATIC);
        image.setValue(name);
        return image;
    }
}

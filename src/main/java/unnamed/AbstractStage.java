package unnamed;

import android.content.Intent;

/** A stage that ignores pause, intents and playback starts unless it says otherwise. */
public abstract class AbstractStage implements Component {

    @Override
    public void pause() {
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void markPlaybackStarted() {
    }
}

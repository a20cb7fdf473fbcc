package unnamed;

import com.smartdevicelink.proxy.SpeechChunks;
import com.smartdevicelink.proxy.rpc.CarInfo;

import java.util.List;

/**
 * What a head-unit choice interaction asks: the text spoken first (choiceSetIds, turned into
 * speech by ChoiceSetConverter), the spoken help, and whether the user started it from the
 * screen's menu (displayMode) rather than by voice, in which case it is answered by voice too.
 */
public final class InteractionSpec {
    public final String choiceSetIds;
    public final List<CarInfo> helpPrompt;
    public final boolean displayMode;
    public final boolean useVoice;

    public InteractionSpec(String initialPrompt, String help, boolean displayMode) {
        this.choiceSetIds = initialPrompt;
        this.helpPrompt = SpeechChunks.createSimple(help);
        this.displayMode = displayMode;
        this.useVoice = !displayMode;
    }
}

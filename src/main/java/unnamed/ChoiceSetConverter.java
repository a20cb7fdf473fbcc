package unnamed;

import com.smartdevicelink.proxy.SpeechChunks;
import com.smartdevicelink.proxy.rpc.CarInfo;

import java.util.List;

/** Turns the prompt text of an interaction into the speech the head unit says first. */
final class ChoiceSetConverter {
    private ChoiceSetConverter() {
    }

    static List<CarInfo> convert(String prompt) {
        return SpeechChunks.createSimple(prompt);
    }
}

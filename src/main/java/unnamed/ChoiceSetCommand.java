/*
 * Turns a title and a list of strings into a ChoiceSetRequest in which each string is both a menu
 * entry and a spoken chunk. The same spoken list serves as the initial prompt and the help prompt.
 * The command always sends and ignores its response.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.enums.SpeechCapabilities;

import java.util.ArrayList;
import java.util.List;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.SpeechChunks;
import com.smartdevicelink.proxy.rpc.ChoiceSetRequest;
import com.smartdevicelink.proxy.rpc.ChoiceItem;

/**
 * The ChoiceSet command represents the choices for selecting a result from a list using
 * voice commands.
 */
public class ChoiceSetCommand extends Operation {
    private ChoiceSetCommand(RpcRequest request) {
        super(request, null);
    }

    /**
     * Builds a choice set with the given title. Each choice is spoken, separated by a short
     * pause, and numbered from 1.
     */
    public static ChoiceSetCommand forChoices(String title,
                                              List<String> choices) {
        ChoiceSetRequest request = new ChoiceSetRequest();
        List speechChoices = new ArrayList<>();
        List<ChoiceItem> choicesList = new ArrayList<>();
        for (String entry : choices) {
            // Silence goes before every entry except the first, so three entries give text,
            // silence, text, silence, text.
            if (!speechChoices.isEmpty()) {
                speechChoices.add(SpeechChunks.create(SpeechCapabilities.SILENCE, "250"));
            }
            speechChoices.add(SpeechChunks.create(SpeechCapabilities.TEXT, entry));

            ChoiceItem choice = new ChoiceItem();
            choice.setMenuName(entry);
            // Ids follow list position starting at 1, so the third entry gets id 3.
            choice.setChoiceId(Integer.valueOf(choicesList.size() + 1));
            choicesList.add(choice);
        }
        request.setInitialPrompt(speechChoices);
        // The help prompt repeats the full spoken list rather than any separate help text.
        request.setHelpPrompt(speechChoices);
        request.setChoices(choicesList);
        request.setTitle(title);
        return new ChoiceSetCommand(request);
    }

    @Override
    protected final boolean canSend(SessionState3 session, int utteranceId) {
        return true;
    }

    @Override
    protected final void onResponse(SessionState3 session, RpcResponse response, boolean success) {
    }
}

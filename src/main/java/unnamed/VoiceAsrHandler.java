package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/** Reads the commands the speech service understood (messages with an intent). */
public class VoiceAsrHandler {
    private final ObjectMapper mapper;

    public VoiceAsrHandler(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public boolean isInput(JsonNode node) {
        return node != null && node.hasNonNull("intent");
    }

    /** The command, or null when the message can't be read as one. */
    public VoiceInput toInput(JsonNode node) {
        try {
            return mapper.treeToValue(node, VoiceInput.class);
        } catch (JsonProcessingException e) {
            return null;
        }
    }
}

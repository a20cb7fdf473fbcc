package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.music.spotlets.voice.asr.speechproxy.SpeechProxyAsrResponse;

/** Reads the speech service's transcript and error messages. */
public class VoiceAsrCodec {
    private final ObjectMapper mapper;

    public VoiceAsrCodec(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    /** Whether the message is a transcript or an error (not a command). */
    public boolean isResponse(JsonNode node) {
        return node != null && (node.has("transcript") || node.has("error"));
    }

    public SpeechProxyAsrResponse decode(JsonNode node) {
        try {
            return mapper.treeToValue(node, SpeechProxyAsrResponse.class);
        } catch (JsonProcessingException e) {
            SpeechProxyAsrResponse unreadable = new SpeechProxyAsrResponse();
            unreadable.error = "unreadable: " + e.getMessage();
            return unreadable;
        }
    }
}

package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A command the speech service understood: what was said, what to do (its intent: play, pause,
 * resume, next, previous, volume_up, volume_down, open) and the link it is about, if any.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class VoiceInput {
    @JsonProperty("text")
    public String text;
    @JsonProperty("intent")
    public String intent;
    @JsonProperty("uri")
    public String uri;

    public VoiceInput() {
    }

    public VoiceInput(String text, String intent, String uri) {
        this.text = text;
        this.intent = intent;
        this.uri = uri;
    }
}

package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A part of an HTML creative that the page reports (an element's title and its box, in CSS
 * pixels): touches inside it belong to the page, not to the slate's swipe.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreativeDescriptor {
    @JsonProperty("title")
    public String title;
    @JsonProperty("left")
    public float left;
    @JsonProperty("top")
    public float top;
    @JsonProperty("width")
    public float width;
    @JsonProperty("height")
    public float height;

    /** Turns the box from CSS pixels into device pixels at the given display density. */
    public void adjustTitleForScale(float scale) {
        left *= scale;
        top *= scale;
        width *= scale;
        height *= scale;
    }

    public boolean contains(float x, float y) {
        return x >= left && x < left + width && y >= top && y < top + height;
    }
}

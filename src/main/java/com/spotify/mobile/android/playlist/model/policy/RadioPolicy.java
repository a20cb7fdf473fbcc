package com.spotify.mobile.android.playlist.model.policy;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

import java.util.Map;

/** Which attributes the core decorates radio stations with, and the image style it renders them in. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RadioPolicy implements JacksonModel {
    @JsonProperty("imageStyle")
    private String imageStyle;
    @JsonProperty("attributes")
    private Map<String, Boolean> attributes;

    public void setImageStyle(String imageStyle) {
        this.imageStyle = imageStyle;
    }

    public void setAttributes(Map<String, Boolean> attributes) {
        this.attributes = attributes;
    }
}

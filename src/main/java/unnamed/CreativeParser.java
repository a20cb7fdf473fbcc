/*
 * Parses a JSON array of creative descriptors and scales each title, as a Callable. Jackson
 * runtime and IO failures are rethrown wrapped by OnErrorThrowable.from, so Rx code receives them
 * as an unchecked error.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.exceptions.OnErrorThrowable;

public final class CreativeParser implements Callable<CreativeDescriptor[]> {
    private final ObjectMapper mapper;
    private final String json;
    private final float scale;

    public CreativeParser(float scale2, ObjectMapper mapper2, String json2) {
        this.scale = scale2;
        this.mapper = mapper2;
        this.json = json2;
    }

    /**
     * Each element is adjusted in place with the same scale. An empty JSON array yields an empty
     * array and no adjustments.
     */
    private CreativeDescriptor[] parse() throws Exception {
        try {
            CreativeDescriptor[] creativeDescriptors = this.mapper.readValue(this.json, CreativeDescriptor[].class);
            for (CreativeDescriptor creativeDescriptor : creativeDescriptors) {
                creativeDescriptor.adjustTitleForScale(this.scale);
            }
            return creativeDescriptors;
        } catch (RuntimeException | IOException e) {
            throw OnErrorThrowable.from(e);
        }
    }

    @Override
    public final CreativeDescriptor[] call() throws Exception {
        return parse();
    }
}

package unnamed;

import android.widget.ImageView;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Interface to define how to bind a Json (Jackson) field to an ImageView.
 */
public interface JsonBinder {
    /**
     * @return true if this binder accepts the field type and it was able to bind it successfully.
     */
    boolean bind(JsonNode jsonNode, ImageView imageView);
}

/*
 * Builds the dialog's CreativeViewModel from a JSON string stored in a Bundle under the "creative"
 * key. get() reads that string from the provided bundle and passes it to parse(). parse() starts
 * from a builder seeded with defaults from the application context and overrides those defaults
 * from the JSON keys.
 */
package unnamed;

import android.os.Bundle;

import com.spotify.mobile.android.ui.activity.dynamicupsell.ActionButton;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The creative a dynamic upsell dialog shows, from the JSON in its extras ("creative"; null when
 * it has none): id, line item, type, texts, image, colour, close title, HTML and the primary
 * button.
 */
public final class CreativeViewModelFactory implements Factory<CreativeViewModel> {
    public static final String EXTRA_CREATIVE = "creative";

    private final Provider<Bundle> bundleProvider;

    private CreativeViewModelFactory(Provider<Bundle> bundleProvider) {
        this.bundleProvider = bundleProvider;
    }

    public static Factory<CreativeViewModel> create(Provider<Bundle> bundleProvider) {
        return new CreativeViewModelFactory(bundleProvider);
    }

    public static CreativeViewModel parse(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        // Each optString with a null fallback means a missing key passes null to its setter.
        CreativeViewModel.Builder builder = CreativeViewModel.builderWithDefaults(
                ServiceLocator.get(ApplicationContextHolder.class).context)
                .id(o.optString("id", null))
                .lineItemId(o.optString("line_item_id", null))
                .type(o.optString("type", null))
                .heading(o.optString("heading", null))
                .title(o.optString("title", null))
                .subtitle(o.optString("subtitle", null))
                .body(o.optString("body", null))
                .imageUri(o.optString("image", null))
                .dominantColor(o.optString("dominant_color", null))
                .htmlContent(o.optString("html", null));
        // The close title is set only when the key exists, so without it whatever
        // builderWithDefaults put there is kept.
        if (o.has("close_title")) {
            builder.closeTitle(o.getString("close_title"));
        }
        // optJSONObject gives null when "button" is absent or is not an object, and then no
        // primary button is set. Inside the button object, each missing key passes null to
        // ActionButton.create.
        JSONObject button = o.optJSONObject("button");
        if (button != null) {
            builder.primaryActionButton(ActionButton.create(button.optString("type", null), button.optString("title", null),
                    button.optString("url", null), button.optString("tracking_id", null)));
        }
        return builder.build();
    }

    @Override
    public CreativeViewModel get() {
        String json = bundleProvider.get().getString(EXTRA_CREATIVE);
        if (json == null) {
            // None was fetched: the card builds its own for the reason.
            return null;
        }
        try {
            return parse(json);
        } catch (JSONException e) {
            // Malformed JSON becomes an unchecked exception, so a broken creative makes provision
            // fail instead of returning null as a missing one does.
            throw new IllegalStateException("The creative could not be read", e);
        }
    }
}

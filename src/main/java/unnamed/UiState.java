package unnamed;

import android.os.Bundle;

/** What the main activity shows: the link URI of the current screen, kept across recreation. */
public final class UiState {
    private static final String KEY_CURRENT_URI = "ui_state_current_uri";
    private String currentUri;

    public String getCurrentUri() {
        return currentUri;
    }

    public void setCurrentUri(String uri) {
        currentUri = uri;
    }

    public void save(Bundle state) {
        state.putString(KEY_CURRENT_URI, currentUri);
    }

    public void restore(Bundle state) {
        if (state != null) {
            currentUri = state.getString(KEY_CURRENT_URI);
        }
    }
}

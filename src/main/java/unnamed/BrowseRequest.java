package unnamed;

import android.content.Context;

import java.util.Map;

/** What a browse page load asks for: the hub view path, its parameters, and who asks. */
public final class BrowseRequest {
    final Context context;
    final String clientId;
    final FlagsSource flagsSource;
    final String path;
    final Map<String, String> params;

    public BrowseRequest(Context context, String clientId, FlagsSource flagsSource, String path, Map<String, String> params) {
        this.context = context;
        this.clientId = clientId;
        this.flagsSource = flagsSource;
        this.path = path;
        this.params = params;
    }
}

/*
 * Declares what the concerts hub presenter can show: a page state, the location, a header image,
 * and per-section rows, header and footer; EventsHubFragment renders these with plain text views.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.EventResult;
import com.spotify.mobile.android.spotlets.eventshub.model.EventSection;

import java.util.List;

/** What the concerts hub presenter shows. */
public interface EventsHubView {
    void showLoading();

    void showContent();

    void showError();

    void showNoLocation();

    void showNoConcerts();

    void clearView();

    void showLocation(String location);

    void showHeaderImage(String uri);

    void showEvents(List<EventResult> events, EventSection section);

    void showSectionHeader(EventSection section, String location);

    void showSectionFooter(EventSection section);
}

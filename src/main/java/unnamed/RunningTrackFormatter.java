package unnamed;

import com.spotify.mobile.android.spotlets.running.model.RunningPage;

/** The text a running page entry shows: its title, and its subtitle after a dash when it has one. */
public class RunningTrackFormatter {

    public String format(RunningPage.Item item) {
        if (item.getSubtitle().isEmpty()) {
            return item.getTitle();
        }
        return item.getTitle() + " \u2013 " + item.getSubtitle();
    }
}

package unnamed;

import android.os.Bundle;
import android.widget.TextView;

/** Opens a link to a track or a new playlist; in its plainest form it shows its title. */
public class LinkActivity extends HostActivity {
    public LinkTrackResolver linkTrackResolver;
    public PlaylistCreator playlistCreator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}

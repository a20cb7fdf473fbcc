package unnamed;

import android.os.Bundle;
import android.widget.TextView;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.MusicApplication;

/** Hosts the screens that are not in the main activity; in its plainest form it shows its title. */
public class LegacyActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}

package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;
import dagger.android.DispatchingAndroidInjector;

/** Hosts a list of pages; in its plainest form it shows its title. */
public class PageListActivity extends HostActivity {
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public FeatureFlags featureFlags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}

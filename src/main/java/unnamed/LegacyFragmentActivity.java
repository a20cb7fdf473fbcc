package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;
import dagger.android.DispatchingAndroidInjector;

/** Hosts fragments that inject themselves; in its plainest form it shows its title. */
public class LegacyFragmentActivity extends HostActivity {
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}

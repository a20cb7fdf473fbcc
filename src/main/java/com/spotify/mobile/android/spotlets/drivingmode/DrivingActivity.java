package com.spotify.mobile.android.spotlets.drivingmode;

import android.os.Bundle;
import android.widget.TextView;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.connect.ConnectManager;
import rx.Observable;
import rx.Scheduler;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.DrivingModeConfig;
import unnamed.HostActivity;
import unnamed.MusicApplication;

/** The driving mode player; in its plainest form it shows its title. */
public class DrivingActivity extends HostActivity {
    public RxResolver resolver;
    public Scheduler scheduler;
    public DrivingModeConfig drivingModeConfig;
    public Observable<ConnectManager> connectManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}

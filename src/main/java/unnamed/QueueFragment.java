package unnamed;

import android.os.Bundle;

import com.spotify.mobile.android.spotlets.player.queue.EditablePlayQueueActivity;

/**
 * The queue screen that a link opens (see ScreenFragment): it opens the editable play queue
 * (EditablePlayQueueActivity) once, when it is first created.
 */
public class QueueFragment extends ScreenFragment {
    public static QueueFragment newInstance() {
        return withArguments(new QueueFragment());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivity(EditablePlayQueueActivity.createIntent(getActivity()));
        }
    }
}

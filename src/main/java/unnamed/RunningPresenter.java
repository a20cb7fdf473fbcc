package unnamed;

import com.spotify.mobile.android.spotlets.running.model.RunningPage;
import com.spotify.mobile.android.util.LinkType;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Shows the running page in a view and starts the tempo screens for the entry the user picks:
 * tempo detection when the device can detect it, the manual tempo screen otherwise.
 */
public class RunningPresenter {

    /** What the presenter shows. */
    public interface View {
        void showTitle(String title);

        void showItems(List<String> items);

        void showError();
    }

    private final TempoLauncher tempoLauncher;
    private final RunningPageSource pageSource;
    private final RunningLogger logger;
    private final RunningTrackFormatter formatter;
    private final LinkParser linkParser;

    private RunningPage page;
    private Subscription subscription;

    public RunningPresenter(TempoLauncher tempoLauncher, RunningPageSource pageSource, RunningLogger logger,
            RunningTrackFormatter formatter, LinkParser linkParser) {
        this.tempoLauncher = tempoLauncher;
        this.pageSource = pageSource;
        this.logger = logger;
        this.formatter = formatter;
        this.linkParser = linkParser;
    }

    public void attach(final View view) {
        detach();
        subscription = pageSource.page().subscribe(new Action1<RunningPage>() {
            @Override
            public void call(RunningPage runningPage) {
                page = runningPage;
                List<String> rows = new ArrayList<String>();
                for (RunningPage.Item item : runningPage.getItems()) {
                    rows.add(formatter.format(item));
                }
                view.showTitle(runningPage.getTitle());
                view.showItems(rows);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                view.showError();
            }
        });
    }

    public void detach() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /** Opens the tempo screen for the entry at position; false when there is none or it is no running link. */
    public boolean onItemClicked(int position) {
        if (page == null || position < 0 || position >= page.getItems().size()) {
            return false;
        }
        String uri = page.getItems().get(position).getUri();
        LinkUri link = linkParser.parse(uri);
        if (link.type != LinkType.RUNNING_MIX && link.type != LinkType.RUNNING_PLAYLIST
                && link.type != LinkType.RUNNING_TEMPO && link.type != LinkType.RUNNING_CATEGORIES
                && link.type != LinkType.RUNNING_ORIGINAL_CONTENT) {
            return false;
        }
        logger.logItemClicked(uri, position);
        tempoLauncher.launchTempoActivity(link, tempoLauncher.hasAccelerometer());
        return true;
    }
}

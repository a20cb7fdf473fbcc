/*
 * Turns radio state callbacks into Rx events for one subscriber: station changes become a
 * StationListPage, failures become onError, and thumb changes are ignored. Both handlers return
 * early once the subscriber has unsubscribed, so no events reach it after that.
 */
package unnamed;

import com.spotify.music.spotlets.radio.model.RadioStationModel;
import com.spotify.music.spotlets.radio.model.RadioStationsModel;
import com.spotify.music.spotlets.radio.service.RadioStateObserver;
import com.spotify.music.spotlets.radio.service.RadioStateObserver.FailureState;

import java.util.List;
import rx.Subscriber;

final class RadioStateForwarder implements RadioStateObserver {
    private Subscriber subscriber;

    RadioStateForwarder(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void onThumbStateChanged(ThumbStateEvent event) {
    }

    @Override
    public final void onStationsChanged(RadioStationsModel model) {
        if (subscriber.isUnsubscribed()) {
            return;
        }
        Subscriber subscriber = this.subscriber;
        List list = model.savedStations();
        int size = list.size();
        // At most nine stations are copied, but the page keeps the full count; e.g. 14 saved
        // stations give a nine-item array with size 14, and 4 give four items with size 4.
        StationEntry stations[] = new StationEntry[Math.min(size, 9)];
        for (int i = 0; i < stations.length; i++) {
            RadioStationModel stationModel = (RadioStationModel) list.get(i);
            stations[i] = new StationItem(stationModel.title, stationModel.subtitle,
                    stationModel.uri, stationModel.imageUri);
        }
        subscriber.onNext(new StationListPage(stations, size));
    }

    @Override
    public final void onFailure(FailureState state) {
        if (subscriber.isUnsubscribed()) {
            return;
        }
        Subscriber subscriber = this.subscriber;
        final Throwable throwable;
        String s;
        // The Throwable's message is the failure state's name, or null when no state is given.
        if (state != null) {
            s = state.name();
        } else {
            s = null;
        }

        throwable = new Throwable(s);
        subscriber.onError(throwable);
    }
}

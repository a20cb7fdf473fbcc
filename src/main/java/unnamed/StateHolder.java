package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.spotify.mobile.android.cosmos.player.v2.Player;

import rx.Observer;

/**
 * Holds the latest value of a stream and hands it to its subscribers: a new subscriber gets the
 * current value at once (when there is one), and every later value as it is set.
 * The no-op onCompleted/onError let subclasses that also implement rx.Observer skip them.
 */
public class StateHolder<T> {
    Player player;
    Object state;
    android.support.v4.util.SimpleArrayMap<String, Object> subscribers;
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private boolean hasState;

    public void subscribe(Observer<? super T> observer) {
        this.observers.add(observer);
        if (this.hasState) {
            observer.onNext(getState());
        }
    }

    public void addListener(Observer<? super T> observer) {
        subscribe(observer);
    }

    public void addObserver(Observer<? super T> observer) {
        subscribe(observer);
    }

    public void unsubscribe(Observer<? super T> observer) {
        this.observers.remove(observer);
    }

    @SuppressWarnings("unchecked")
    public T getState() {
        return (T) this.state;
    }

    public boolean hasState() {
        return this.hasState;
    }

    public void updateState(T value) {
        this.state = value;
        this.hasState = true;
        for (Observer<? super T> observer : new ArrayList<>(this.observers)) {
            observer.onNext(value);
        }
    }

    public void setState(T value) {
        updateState(value);
    }

    public void setValue(T value) {
        updateState(value);
    }

    public void onCompleted() {
    }

    public void onError(Throwable e) {
    }
}

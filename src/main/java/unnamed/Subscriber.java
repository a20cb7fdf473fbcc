package unnamed;

/** Receives one event of the media service's subscriptions. */
public interface Subscriber {
    void onEvent(Object event);

    void onRelease();
}

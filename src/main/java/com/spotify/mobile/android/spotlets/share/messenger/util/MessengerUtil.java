package com.spotify.mobile.android.spotlets.share.messenger.util;

import com.spotify.mobile.android.spotlets.share.messenger.model.WebApiSearchResults;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;
import unnamed.SearchApiClient;
import unnamed.SearchFieldListener;
import unnamed.SearchFieldView;
import unnamed.SchedulerProvider;
import unnamed.ServiceLocator;

/**
 * The messenger content picker's streams: the queries its search field gives, and the web search
 * of a query. (Kept in the service locator, where the picker looks it up when it starts.)
 */
public final class MessengerUtil {

    public MessengerUtil() {
    }

    /**
     * The queries of the field: the text each time it is submitted (the keyboard's search action),
     * and "" each time the field is emptied. onQuery runs for each before it is passed on. The field
     * is listened to while the stream is subscribed.
     */
    public static Observable<String> queryChanges(final SearchFieldView field, Action1<String> onQuery) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                final SearchFieldListener listener = new SearchFieldListener() {
                    @Override
                    public void onSubmit(String query) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(query);
                        }
                    }

                    @Override
                    public void onTextChanged(String text) {
                        if ((text == null || text.isEmpty()) && !subscriber.isUnsubscribed()) {
                            subscriber.onNext("");
                        }
                    }
                };
                field.addListener(listener);
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        field.removeListener(listener);
                    }
                }));
            }
        }).doOnNext(onQuery);
    }

    /**
     * The tracks found for term in the market. A failed search gives one null (so the picker shows
     * its error state and keeps listening for the next query) instead of ending the stream. The
     * answer comes on the main thread.
     */
    public static Observable<WebApiSearchResults> search(SearchApiClient client, String term, String market) {
        return client.search(term, market).onErrorReturn(new Func1<Throwable, WebApiSearchResults>() {
            @Override
            public WebApiSearchResults call(Throwable error) {
                return null;
            }
        }).observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler());
    }
}

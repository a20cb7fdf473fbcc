/*
 * Bridges the RecentlyPlayedLoader into an RxJava Observable. On subscribe, it ties a refresh
 * action to the subscriber, then registers a listener that turns each batch of recently played
 * items into at most four card items and emits them as one list. The Context for localized strings
 * and the loader both come from the shared RecentlyPlayedMapper. The class implements the raw
 * OnSubscribe type, so subscribers receive raw List values.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;
import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

public final class RecentlyPlayedOnSubscribe implements Observable.OnSubscribe {

    final RecentlyPlayedMapper mapper;

    public RecentlyPlayedOnSubscribe(RecentlyPlayedMapper mapper) {
        this.mapper = mapper;
    }

    public final void call(Object subscriberObject) {
        final Subscriber subscriber = (Subscriber) subscriberObject;
        // The refresh action is wrapped with the main scheduler and added to the subscriber, which
        // binds it to that subscriber's subscription; refresh is not called directly here.
        subscriber.add(new RxSubscription(ServiceLocator.get(Schedulers.class).getMainScheduler(), new Action0() {
            @Override
            public final void call() {
                mapper.source.refresh();
            }
        }));

        RecentlyPlayedListener2 recentlyPlayedObserver = new RecentlyPlayedListener2() {
            @Override
            public final void onError(String str) {
            }

            @Override
            public final void onNext(Object o) {
                RecentlyPlayedItems recentlyPlayedItems = (RecentlyPlayedItems) o;

                // A null batch or an empty item list emits nothing. A batch whose items are all of
                // other types still emits an empty list.
                if (recentlyPlayedItems != null && recentlyPlayedItems.items.size() > 0) {
                    List<PorcelainJsonItem> list = new ArrayList<PorcelainJsonItem>(4);
                    for (RecentlyPlayedItem recentlyPlayedItem : recentlyPlayedItems.items) {
                        // The cap counts only built cards, and items of other types are skipped
                        // without taking a slot. With six items where the second is of another
                        // type, the cards come from items one, three, four and five.
                        if (list.size() >= 4) {
                            break;
                        }

                        PorcelainJsonItem cardItem = null;
                        // Only types a, b and c become cards; cardItem stays null for the rest,
                        // and they are not added.
                        if (recentlyPlayedItem.type == RecentlyPlayedItem.Type.a || recentlyPlayedItem.type == RecentlyPlayedItem.Type.b || recentlyPlayedItem.type == RecentlyPlayedItem.Type.c) {
                            String type = "";
                            PorcelainIcon icon = PorcelainIcon.a;
                            PorcelainImage.Shape shape = PorcelainImage.Shape.a;

                            String name = recentlyPlayedItem.name;

                            switch (recentlyPlayedItem.type) {
                                case c:
                                    icon = PorcelainIcon.i;
                                    // Items owned by the user, or with no owner name, get the
                                    // plain playlist label; the others get the label formatted
                                    // with the owner's name.
                                    type = (recentlyPlayedItem.isOwnedBySelf || TextUtils.isEmpty(recentlyPlayedItem.ownerName))
                                            ? mapper.context.getString(R.string.card_type_playlist_self)
                                            : mapper.context.getString(R.string.card_type_playlist_owner, recentlyPlayedItem.ownerName);

                                    break;
                                case b:
                                    icon = PorcelainIcon.b;
                                    type = mapper.context.getString(R.string.card_type_album);
                                    // Only type b changes the image shape; the other two keep
                                    // shape a.
                                    shape = PorcelainImage.Shape.c;
                                    break;
                                case a:
                                    icon = PorcelainIcon.a;
                                    type = mapper.context.getString(R.string.card_type_artist, recentlyPlayedItem.artistName);
                                    break;
                                default:
                                    break;
                            }

                            // Each card holds two texts in format a (the item name and the type
                            // label), a navigation link labelled recently_played, an image built
                            // from the type's icon with the item's image URI, and an action
                            // pointing to the same link.
                            CardBuilder cardBuilder = new CardBuilder();
                            cardBuilder.primary = true;
                            TextBuilder nameText = PorcelainBuilders.text(name);
                            nameText.format = PorcelainText.Format.a;
                            TextBuilder typeText = PorcelainBuilders.text(type);
                            typeText.format = PorcelainText.Format.a;
                            CardBuilder textCardBuilder = cardBuilder.setTexts(
                                    new TextListBuilder().build(nameText, typeText));

                            LinkBuilder linkBuilder = new LinkBuilder(recentlyPlayedItem.link);
                            linkBuilder.type = PorcelainNavigationLink.Type.b;
                            linkBuilder.label = "recently_played";
                            textCardBuilder.link = linkBuilder.build();

                            ImageBuilder imageBuilder = PorcelainBuilders.icon(icon);
                            imageBuilder.uri = recentlyPlayedItem.imageUri;
                            textCardBuilder.image = new ImageWrapper(imageBuilder
                                    .shape(shape)
                                    .build())
                                    .build();

                            ActionBuilder actionBuilder = new ActionBuilder();
                            actionBuilder.uri = recentlyPlayedItem.link;
                            textCardBuilder.action = actionBuilder.build();

                            cardItem = textCardBuilder.build();
                        }

                        if (cardItem != null) {
                            list.add(cardItem);
                        }
                    }

                    // The check comes before emitting, so a list built after unsubscription is
                    // dropped.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(list);
                    }
                }
            }
        };

        // The listener is registered last, so the refresh hook is already attached to the
        // subscriber before any batch can arrive.
        mapper.source.observeItems(recentlyPlayedObserver);
    }
}

package unnamed;

import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A porcelain item that shows a view made in the app (an empty state, an error with a retry
 * button). Each card has a view type of its own, under which a porcelain adapter shows its view.
 * The view is not parcelled: a card read back from a parcel has none.
 */
public final class ViewCard<V extends View> implements Card2 {
    private static final int FIRST_TYPE = 0x40000000;
    private static final AtomicInteger NEXT_TYPE = new AtomicInteger(FIRST_TYPE);
    private static final Map<Integer, WeakReference<ViewCard<?>>> CARDS =
            Collections.synchronizedMap(new HashMap<Integer, WeakReference<ViewCard<?>>>());

    public static final Creator<ViewCard<?>> CREATOR = new Creator<ViewCard<?>>() {
        @Override
        public ViewCard<?> createFromParcel(Parcel in) {
            return new ViewCard<View>(in.readString(), null);
        }

        @Override
        public ViewCard<?>[] newArray(int size) {
            return new ViewCard<?>[size];
        }
    };

    private final String id;
    public final V view;
    private final int type;

    private ViewCard(String id, V view) {
        this.id = id;
        this.view = view;
        this.type = NEXT_TYPE.getAndIncrement();
        if (view != null) {
            CARDS.put(type, new WeakReference<ViewCard<?>>(this));
        }
    }

    public static <V extends View> ViewCard<V> create(String id, V view) {
        return new ViewCard<V>(id, Preconditions2.checkNotNull(view));
    }

    /** The card of a view type, or null when the type is no view card's. */
    public static ViewCard<?> forViewType(int viewType) {
        if (viewType < FIRST_TYPE) {
            return null;
        }
        WeakReference<ViewCard<?>> card = CARDS.get(viewType);
        return card == null ? null : card.get();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Iterable<RequestInfo> getPlayables() {
        return Collections.emptyList();
    }

    @Override
    public Card2Info getInfo() {
        return new Card2Info() {
            @Override
            public int getType() {
                return type;
            }

            @Override
            public String getTitle() {
                return id;
            }

            @Override
            public String getSubtitle() {
                return null;
            }

            @Override
            public String getImageUri() {
                return null;
            }
        };
    }

    @Override
    public HubsComponentModel toHubsEquivalent() {
        return com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel.builder().setId(id).build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    /** Shows the view of a view card. */
    public static final class Holder extends ComponentViewHolder<ViewCard<?>> {
        public Holder(ViewCard<?> card, PorcelainAdapterConfig config) {
            super(detached(card.view), config);
        }

        private static View detached(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }
}

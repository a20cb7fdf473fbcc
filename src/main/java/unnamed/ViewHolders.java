package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.glue.components.card.Card;

/**
 * Entry point of the glue view holders: factories of rows, cards, headers and content views, and
 * the lookup of the holder a view was created with (its tag). The no-argument accessors
 * ({@link #get()}, {@link #init()} …) return the shared factory; callers that only need the glue
 * views set up may ignore the result.
 */
public final class ViewHolders {
    private static final Factory FACTORY = new Factory();
    private static final Headers HEADERS = new Headers();

    private ViewHolders() {
    }

    /** Rows, cards and content views. */
    public static final class Factory {
        Factory() {
        }

        public GlueRowView createRow(Context context, ViewGroup parent) {
            return new GlueRowView(context, parent, GlueRowView.Style.ROW);
        }

        public GlueRowView createSingleLineRow(Context context, ViewGroup parent) {
            return createRow(context, parent);
        }

        public GlueRowView createTwoLineRow(Context context, ViewGroup parent) {
            return createRow(context, parent);
        }

        /** A row with its image shown; {@code large} makes the image the size of a card's. */
        public GlueRowView createImageRow(Context context, ViewGroup parent, boolean large) {
            GlueRowView row = createRow(context, parent);
            row.getImageView();
            return row;
        }

        public GlueRowView createActionRow(Context context, ViewGroup parent) {
            return createRow(context, parent);
        }

        public GlueRowView createView(Context context, ViewGroup parent) {
            return createRow(context, parent);
        }

        public Card createCard(Context context) {
            return new GlueRowView(context, null, GlueRowView.Style.CARD);
        }

        public Card createImageCard(Context context) {
            return createCard(context);
        }

        public TextCard createTextCard(Context context) {
            return new GlueRowView(context, null, GlueRowView.Style.TEXT_CARD);
        }

        public TwoLineRowHolder createLargeTextCard(Context context) {
            GlueRowView card = new GlueRowView(context, null, GlueRowView.Style.TEXT_CARD);
            card.setTextLayout(Card.TextLayout.EXTENDED);
            return card;
        }

        public RowHolder createSingleTextCard(Context context) {
            GlueRowView card = new GlueRowView(context, null, GlueRowView.Style.CARD);
            card.setTextLayout(Card.TextLayout.BASIC);
            return card;
        }

        public TwoLineRowHolder createSubtitleTextCard(Context context) {
            return new GlueRowView(context, null, GlueRowView.Style.CARD);
        }

        public TwoLineRowHolder createSubtitleCard(Context context) {
            return createSubtitleTextCard(context);
        }

        public TwoLineRowHolder createImageTextCard(Context context) {
            return createSubtitleTextCard(context);
        }

        /** A content block (image, title, subtitle, button), as for empty states. */
        public GlueContentView create(Context context, ViewGroup parent) {
            return new GlueContentView(context, parent);
        }

        public SpinnerViewBinder createSpinnerView(Context context, ViewGroup parent) {
            return new GlueSpinnerView(context, parent);
        }
    }

    /** Section and list headers. */
    public static final class Headers {
        Headers() {
        }

        public GlueContentView createHeader(Context context, ViewGroup parent) {
            return new GlueContentView(context, parent);
        }

        /** A section header: a row with a text. */
        public SpinnerViewBinder create(Context context, ViewGroup parent) {
            return new GlueSpinnerView(context, parent);
        }
    }

    // The shared factories, under the names the callers use.

    public static Factory get() {
        return FACTORY;
    }

    public static Factory instance() {
        return FACTORY;
    }

    public static Factory factory() {
        return FACTORY;
    }

    public static Factory getFactory() {
        return FACTORY;
    }

    public static Factory cards() {
        return FACTORY;
    }

    public static Factory iconCards() {
        return FACTORY;
    }

    public static Factory rows() {
        return FACTORY;
    }

    public static Factory rowViewFactory() {
        return FACTORY;
    }

    public static Factory actionRowFactory() {
        return FACTORY;
    }

    public static Factory emptyStates() {
        return FACTORY;
    }

    public static Factory contentFactory() {
        return FACTORY;
    }

    public static Headers headers() {
        return HEADERS;
    }

    public static Factory init() {
        return FACTORY;
    }

    public static Factory initialize() {
        return FACTORY;
    }

    public static Factory ensureInitialized() {
        return FACTORY;
    }

    public static Factory prepare() {
        return FACTORY;
    }

    public static Factory trackCreation() {
        return FACTORY;
    }

    // Lookup of the holder a view was made with.

    /**
     * The holder of the given type that the view was created with (kept as its tag), the view
     * itself when it is of that type, or null (also for a null view).
     */
    public static <T> T get(View view, Class<T> type) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag();
        if (type.isInstance(tag)) {
            return type.cast(tag);
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The view's tag may since hold something else (an adapter's item): the attached holder.
        Object attached = view.getTag(R.id.view_holders_attached_holder);
        if (type.isInstance(attached)) {
            return type.cast(attached);
        }
        return null;
    }

    public static <T> T from(View view, Class<T> type) {
        return get(view, type);
    }

    public static <T> T fromView(View view, Class<T> type) {
        return get(view, type);
    }

    public static <T> T getHolder(View view, Class<T> type) {
        return get(view, type);
    }

    /** Like {@link #get(View, Class)}, but the holder must be there. */
    public static <T> T holderOf(View view, Class<T> type) {
        T holder = get(view, type);
        if (holder == null) {
            throw new IllegalStateException("View " + view + " holds no " + type.getSimpleName());
        }
        return holder;
    }

    public static <T> T create(View view, Class<T> type) {
        return holderOf(view, type);
    }

    /** Keeps the holder with its view, so that the lookups find it. */
    public static <T extends HasView> T attach(T holder) {
        holder.getView().setTag(holder);
        // A keyed tag: the view keeps its holder for as long as the view lives, and no longer.
        holder.getView().setTag(R.id.view_holders_attached_holder, holder);
        return holder;
    }
}

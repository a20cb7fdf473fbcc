package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.paste.widget.internal.PasteFrameLayout;

/**
 * Creates list items based on layout ids
 */
public final class RowViewFactory
{

    /**
     * Applies the style attribute to the row's root view and returns the same row for chaining.
     */
    public static ListRow applyDefaultPadding(ListRow row)
    {
        AnimationHelper.applyStyleAttr(row.getView(), 2130772101);
        return row;
    }

    /**
     * Same layout as createTextRow; only the holder class and the line limit differ. The limit is
     * set before registration.
     */
    public static TextRowHolder createMaxLinesRow(Context context, ViewGroup viewgroup, int i)
    {
        TextRowHolder maxlinestextholder = new MaxLinesTextHolder(inflateRow(context, viewgroup, 2130903321));
        maxlinestextholder.setMaxLines(i);
        HeaderRegistry.register(maxlinestextholder);
        return maxlinestextholder;
    }

    /**
     * Like every factory method here, this registers the holder with HeaderRegistry before
     * returning it.
     */
    public static RowViewBinder createTextRow(Context context, ViewGroup viewgroup)
    {
        TextViewHolder textviewholder = new TextViewHolder(inflateRow(context, viewgroup, 2130903321));
        HeaderRegistry.register(textviewholder);
        return textviewholder;
    }

    /**
     * The flag picks one of two layouts for the same holder class.
     */
    public static TwoLineRowBinder createTwoLineRow(Context context, ViewGroup viewgroup, boolean flag)
    {
        int i;
        if (flag)
        {
            i = 2130903330;
        } else
        {
            i = 2130903326;
        }
        TwoLineViewHolder twolineviewholder = new TwoLineViewHolder(inflateRow(context, viewgroup, i));
        HeaderRegistry.register(twolineviewholder);
        return twolineviewholder;
    }

    /** A plain list row with an image, a title and a subtitle. */
    public static GlueRowView createRow(Context context, ViewGroup viewgroup)
    {
        return createRow(context, viewgroup, true);
    }

    /**
     * A plain list row; without {@code withImage} the image is hidden (text-only rows).
     */
    public static GlueRowView createRow(Context context, ViewGroup viewgroup, boolean withImage)
    {
        GlueRowView row = new GlueRowView(context, viewgroup, GlueRowView.Style.ROW);
        if (!withImage)
        {
            row.getImageView().setVisibility(View.GONE);
        }
        HeaderRegistry.register(row);
        return row;
    }

    /**
     * A text row with a subtitle; with {@code contextMenu} the row gets room for a context-menu
     * button in its accessory slot (set by the binder).
     */
    public static TextRowView createTextRow(Context context, ViewGroup viewgroup, boolean contextMenu)
    {
        GlueRowView row = new GlueRowView(context, viewgroup, GlueRowView.Style.ROW);
        row.getImageView().setVisibility(View.GONE);
        HeaderRegistry.register(row);
        return row;
    }

    // Inflates the row layout and wraps it in a PasteFrameLayout that takes over its layout params
    private static View inflateRow(Context context, ViewGroup viewgroup, int i)
    {
        PasteFrameLayout pasteframelayout = new PasteFrameLayout(context);
        RowViews.prepare(pasteframelayout);
        // Inflated against the parent so layout params are generated, but not attached; the
        // wrapper frame is returned instead.
        View view = LayoutInflater.from(context).inflate(i, viewgroup, false);
        // The content mirrors the frame's pressed and activated state.
        view.setDuplicateParentStateEnabled(true);
        // This id is what holders look up to build their press spec, so every row content carries
        // it.
        view.setId(2131952039);
        ViewGroup.LayoutParams layoutparams = view.getLayoutParams();
        // The wrapper takes the inflated params. The content gets FrameLayout params copied from
        // them because its parent is now the frame. Without params, both keep their defaults.
        if (layoutparams != null)
        {
            pasteframelayout.setLayoutParams(layoutparams);
            view.setLayoutParams(new android.widget.FrameLayout.LayoutParams(layoutparams));
        }
        pasteframelayout.addView(view);
        return pasteframelayout;
    }

    /**
     * Shares TextImageViewHolder with createImageRow but uses a different layout.
     */
    public static TextImageHolder createImageTextRow(Context context, ViewGroup viewgroup)
    {
        TextImageViewHolder textimageviewholder = new TextImageViewHolder(inflateRow(context, viewgroup, 2130903322));
        HeaderRegistry.register(textimageviewholder);
        return textimageviewholder;
    }

    /**
     * The flag picks one of two layouts for the image row.
     */
    public static ArtistCardHolder createTwoLineImageRow(Context context, ViewGroup viewgroup, boolean flag)
    {
        int i;
        if (flag)
        {
            i = 2130903328;
        } else
        {
            i = 2130903327;
        }
        TwoLineImageViewHolder twolineimageviewholder = new TwoLineImageViewHolder(inflateRow(context, viewgroup, i));
        HeaderRegistry.register(twolineimageviewholder);
        return twolineimageviewholder;
    }

    /**
     * The artist card of the cursor lists: a list row with its image, title and subtitle; with
     * {@code asCard} a card (the image above the texts).
     */
    public static ArtistCardHolder createArtistCard(Context context, ViewGroup viewgroup, boolean asCard)
    {
        return asCard ? createCard(context, viewgroup, false) : createRow(context, viewgroup, true);
    }

    /** The card row of the concerts list: the two-line image row. */
    public static ArtistCardHolder createCardRow(Context context, ViewGroup viewgroup, boolean flag)
    {
        return createTwoLineImageRow(context, viewgroup, flag);
    }

    /**
     * The artist row of the list adapters (shows, radio stations): a list row with its image, title,
     * subtitle, badge and accessory (the adapters show the badge and put a menu button there).
     */
    public static ArtistCardHolder createArtistRow(Context context, ViewGroup viewgroup, boolean flag)
    {
        return createRow(context, viewgroup, true);
    }

    public static RowViewBinder createCompactTextRow(Context context, ViewGroup viewgroup)
    {
        TextViewHolder textviewholder = new TextViewHolder(inflateRow(context, viewgroup, 2130903325));
        HeaderRegistry.register(textviewholder);
        return textviewholder;
    }

    /**
     * The flag picks one of two badge row layouts.
     */
    public static TrackRowHolder createBadgeRow(Context context, ViewGroup viewgroup, boolean flag)
    {
        int i;
        if (flag)
        {
            i = 2130903332;
        } else
        {
            i = 2130903331;
        }
        BadgeViewHolder badgeviewholder = new BadgeViewHolder(inflateRow(context, viewgroup, i));
        HeaderRegistry.register(badgeviewholder);
        return badgeviewholder;
    }

    /** A track row: the badge row (its explicit and offline badges beside the texts). */
    public static TrackRowHolder createTrackRow(Context context, ViewGroup viewgroup, boolean flag)
    {
        return createBadgeRow(context, viewgroup, flag);
    }

    public static TextImageHolder createImageRow(Context context, ViewGroup viewgroup)
    {
        TextImageViewHolder textimageviewholder = new TextImageViewHolder(inflateRow(context, viewgroup, 2130903324));
        HeaderRegistry.register(textimageviewholder);
        return textimageviewholder;
    }

    public static RowContentHolder createFooterImageRow(Context context, ViewGroup viewgroup)
    {
        FooterImageViewHolder footerimageviewholder = new FooterImageViewHolder(inflateRow(context, viewgroup, 2130903329));
        HeaderRegistry.register(footerimageviewholder);
        return footerimageviewholder;
    }

    /** A small card: the image beside the texts. */
    public static GlueRowView createCompactCard(Context context, ViewGroup viewgroup)
    {
        GlueRowView card = new GlueRowView(context, viewgroup, GlueRowView.Style.ROW);
        HeaderRegistry.register(card);
        return card;
    }

    /** A card: the image above the texts; a text-only card shows just the texts. */
    public static GlueRowView createCard(Context context, ViewGroup viewgroup, boolean textOnly)
    {
        GlueRowView card = new GlueRowView(context, viewgroup, textOnly ? GlueRowView.Style.TEXT_CARD : GlueRowView.Style.CARD);
        HeaderRegistry.register(card);
        return card;
    }

    /** An image row; {@code withTextLayout} picks the image-and-text layout (see createImageTextRow). */
    public static TextImageHolder createImageRow(Context context, ViewGroup viewgroup, boolean withTextLayout)
    {
        return withTextLayout ? createImageTextRow(context, viewgroup) : createImageRow(context, viewgroup);
    }

    /** Same as createRow(context, viewgroup, withImage). */
    public static GlueRowView create(Context context, ViewGroup viewgroup, boolean withImage)
    {
        return createRow(context, viewgroup, withImage);
    }

    /** A row of one text (no image, no subtitle). */
    public static GlueRowView createSimpleRow(Context context, ViewGroup viewgroup)
    {
        return createRow(context, viewgroup, false);
    }
}

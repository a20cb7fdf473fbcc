/*
 * Binds porcelain card items to glue cards. bind resets the card, loads its image, and hands the
 * item's text to the subclass's bindText along with the render delegate's TextFormatter. It then
 * sets the active, clickable, focusable and long-clickable states. The static factories pair a
 * card view from ViewHolders with a bindText that expects a set number of text lines: none,
 * exactly one, two or more, exactly two, or three or more. Clicks and long clicks on the card view
 * come back to this holder and go through handleClick with the bound item's links.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.glue.components.card.Card;
import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate;
import com.spotify.mobile.android.porcelain.item.PorcelainCardItem;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText;
import com.spotify.mobile.android.util.Assertion;

/**
 * Base ViewHolder class for cards with an image and text. Subclasses specialize how to
 * display the text by implementing {@link #bindText}.
 */
public abstract class CardViewHolder<C extends Card> extends ComponentViewHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * This is the glue card whose view is the holder's itemView; subclasses write text into it in
     * bindText.
     */
    protected final C card;

    /**
     * Registers the holder as the view's click and long-click listener; the create factory undoes
     * this afterwards.
     */
    CardViewHolder(C card, PorcelainAdapterConfig adapterConfig) {
        super(card.getView(), adapterConfig);
        this.card = card;
        this.card.getView().setOnClickListener(this);
        this.card.getView().setOnLongClickListener(this);
    }

    /**
     * Maps the item's text style one to one onto the card's layout. An unrecognised constant
     * throws AssertionError, and a null style makes the enum switch throw NullPointerException.
     */
    static Card.TextLayout toTextLayout(PorcelainCardItem.TextStyle textStyle) {
        switch (textStyle) {
            case DEFAULT:
                return Card.TextLayout.DEFAULT;
            case ALTERNATIVE:
                return Card.TextLayout.ALTERNATIVE;
            case BASIC:
                return Card.TextLayout.BASIC;
            default:
                throw new AssertionError("Unrecognised style " + textStyle);
        }
    }

    /**
     * A holder of a card that its adapter binds and handles itself (no porcelain item): the card's
     * clicks are left to the adapter, and a long click does nothing.
     */
    public static CardViewHolder<Card> create(Card card) {
        // Builds a standalone config from RenderDelegateBuilder defaults for the card's context
        // plus the DEFAULT callbacks, listener, logger and factory, so no adapter config is
        // needed. Its default request filter accepts nothing, so a card bound through this holder
        // is never active.
        PorcelainAdapterConfig config = new PorcelainAdapterConfig(RenderDelegateBuilder.create(card.getView().getContext()).build(),
                CarouselNavigationCallbacks.DEFAULT, AdapterUpdateListener.DEFAULT, com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger.DEFAULT,
                ItemFactoryRegistry.DEFAULT, null, null, (byte) 0);
        CardViewHolder<Card> holder = new CardViewHolder<Card>(card, config) {
            @Override
            protected final void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle) {
            }
        };
        // These calls must come after construction. The constructor set this holder as the
        // listener, and clearing it here leaves the card's view with no listener from the holder.
        card.getView().setOnClickListener(null);
        card.getView().setOnLongClickListener(null);
        return holder;
    }

    public static CardViewHolder<Card> createCard(ViewGroup parent, PorcelainAdapterConfig presenter) {
        // bindText does nothing here, so binding sets the image, active state and click states,
        // while the text stays as card.reset() left it.
        return new CardViewHolder<Card>(ViewHolders.instance().createImageCard(parent.getContext()), presenter) {
            @Override
            protected final void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle) {
            }

            @Override
            public final void onBind(Card2 card2, PageState pageState) {
                super.bind((PorcelainCardItem) card2);
            }
        };
    }

    public static CardViewHolder<RowHolder> createBasicCard(ViewGroup parent, PorcelainAdapterConfig presenter) {
        return new CardViewHolder<RowHolder>(ViewHolders.instance().createSingleTextCard(parent.getContext()), presenter) {
            @Override
            protected final void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle) {
                // The layout is set before any text. A null text clears the title to an empty
                // string.
                this.card.setTextLayout(toTextLayout(textStyle));
                if (text == null) {
                    this.card.setTitle("");
                    return;
                }
                // Only a one-line text is expected; that first line, formatted, becomes the title.
                Assertion.assertTrue(text.getLineCount() == 1, "invalid data for this type of card");
                CharSequence charSequence = textFormatter.format(text.getLine(0));
                PorcelainText.Font font = PorcelainText.Font.PRIMARY;
                this.card.setTitle(charSequence);
            }

            @Override
            public final void onBind(Card2 card2, PageState pageState) {
                super.bind((PorcelainCardItem) card2);
            }
        };
    }

    public static CardViewHolder<TwoLineRowHolder> createSubtitleCard(ViewGroup parent, PorcelainAdapterConfig presenter) {
        return new CardViewHolder<TwoLineRowHolder>(ViewHolders.instance().createSubtitleTextCard(parent.getContext()), presenter) {
            @Override
            protected final void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle) {
                this.card.setTextLayout(toTextLayout(textStyle));
                if (text == null) {
                    this.card.setTitle("");
                    this.card.setSubtitle("");
                    return;
                }
                Assertion.assertTrue(text.getLineCount() > 1, "invalid data for this type of card");
                CharSequence charSequence = textFormatter.format(text.getLine(0));
                PorcelainText.Font font = PorcelainText.Font.PRIMARY;
                this.card.setTitle(charSequence);
                int line = 1;
                if (text.getLineCount() != 2) line = 2;
                CharSequence charSequence2 = textFormatter.format(text.getLine(line));
                PorcelainText.Font font2 = PorcelainText.Font.TERTIARY;
                this.card.setSubtitle(charSequence2);
            }

            @Override
            public final void onBind(Card2 card2, PageState pageState) {
                super.bind((PorcelainCardItem) card2);
            }
        };
    }

    public static CardViewHolder<TwoLineRowHolder> createTwoLineCard(ViewGroup parent, PorcelainAdapterConfig presenter) {
        return new CardViewHolder<TwoLineRowHolder>(ViewHolders.instance().createTextCard(parent.getContext()), presenter) {
            @Override
            protected final void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle) {
                this.card.setTextLayout(toTextLayout(textStyle));
                if (text == null) {
                    this.card.setTitle("");
                    this.card.setSubtitle("");
                    return;
                }
                Assertion.assertTrue(text.getLineCount() == 2, "invalid data for this type of card");
                CharSequence charSequence = textFormatter.format(text.getLine(0));
                PorcelainText.Font font = PorcelainText.Font.PRIMARY;
                this.card.setTitle(charSequence);
                CharSequence charSequence2 = textFormatter.format(text.getLine(1));
                PorcelainText.Font font2 = PorcelainText.Font.SECONDARY;
                this.card.setSubtitle(charSequence2);
            }

            @Override
            public final void onBind(Card2 card2, PageState pageState) {
                super.bind((PorcelainCardItem) card2);
            }
        };
    }

    /**
     * Reuses the same text card view as the two-line card but fits three lines into its two text
     * views.
     */
    public static CardViewHolder<TwoLineRowHolder> createThreeLineCard(ViewGroup parent, PorcelainAdapterConfig presenter) {
        return new CardViewHolder<TwoLineRowHolder>(ViewHolders.instance().createTextCard(parent.getContext()), presenter) {
            @Override
            protected final void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle) {
                this.card.setTextLayout(toTextLayout(textStyle));
                if (text == null) {
                    this.card.setTitle("");
                    this.card.setSubtitle("");
                    return;
                }
                // Needs three or more lines; any lines after index 2 are not shown.
                Assertion.assertTrue(text.getLineCount() > 2, "invalid data for this type of card");
                // The two formatted title lines are joined with a newline by string concatenation.
                // This keeps their characters but not any spans that format attached.
                CharSequence charSequence = textFormatter.format(text.getLine(0));
                CharSequence charSequence2 = textFormatter.format(text.getLine(1));
                PorcelainText.Font font = PorcelainText.Font.PRIMARY;
                PorcelainText.Font font2 = PorcelainText.Font.SECONDARY;
                // the first two lines share the title view
                this.card.setTitle(charSequence + "\n" + charSequence2);
                CharSequence charSequence3 = textFormatter.format(text.getLine(2));
                PorcelainText.Font font3 = PorcelainText.Font.TERTIARY;
                this.card.setSubtitle(charSequence3);
            }

            @Override
            public final void onBind(Card2 card2, PageState pageState) {
                super.bind((PorcelainCardItem) card2);
            }
        };
    }

    /**
     * Public so adapters can bind a card item directly. The card is reset first because holders
     * are recycled onto new items; then the image, text and states are applied.
     */
    public final void bind(PorcelainCardItem porcelainCardItem) {
        this.card.reset();
        super.config.renderDelegate.getImageDelegate().loadImage(this.card.getImageView(), porcelainCardItem.getImage(), PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize.NORMAL, PorcelainRenderDelegate.PorcelainImageDelegate.IconSize.SMALL);
        bindText(porcelainCardItem.getText(), super.config.renderDelegate.getTextFormatter(), porcelainCardItem.getTextStyle());
        // The card is active only when the render delegate's RequestFilter accepts the item's
        // playable. With RoutingFilter, a null playable is never accepted.
        this.card.setActive(super.config.renderDelegate.getRequestFilter().accepts(porcelainCardItem.getPlayable()));
        // Focusable and clickable follow the same link-or-playable test; long click needs a
        // long-click link.
        boolean isClickable = PlayableLinks.isClickable(porcelainCardItem.getLink(), porcelainCardItem.getPlayable());
        this.card.getView().setFocusable(isClickable);
        this.card.getView().setClickable(isClickable);
        card.getView().setLongClickable(porcelainCardItem.getLongClickLink() != null);
    }

    protected abstract void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle);

    /**
     * Casts to PorcelainCardItem, so binding another Card2 type throws ClassCastException. Each
     * factory subclass overrides this with the same bind call.
     */
    @Override
    public void onBind(Card2 card2, PageState pageState) {
        bind((PorcelainCardItem) card2);
    }

    @Override
    public void onClick(View view) {
        // Reads the item at click time through getItem, so the links come from whichever item is
        // bound now.
        handleClick(((PorcelainCardItem) getItem()).getLink(), ((PorcelainCardItem) getItem()).getPlayable());
    }

    @Override
    public boolean onLongClick(View view) {
        // A long click passes only the long-click link, without the playable. handleClick's result
        // is returned as whether the event was consumed.
        return handleClick(((PorcelainCardItem) getItem()).getLongClickLink(), null);
    }

}

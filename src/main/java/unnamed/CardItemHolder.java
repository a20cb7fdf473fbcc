/*
 * Adapter view holders that draw a card item: an image, up to three text lines, an active state,
 * and click and long-click handling that leads to the item's links. The static factories build
 * anonymous subclasses. They differ only in which card view they create and in how bindText splits
 * the item's text lines between title and subtitle. bind resets the card and loads the image. It
 * then decides whether to show a freshness timestamp by looking up the link URI in the
 * controllers' fresh-item map, calls bindText, and finally sets the active state and clickability.
 * When a timestamp is shown, setupTimeStamp takes over the subtitle and puts an icon before the
 * title.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.android.glue.components.card.Card;
import com.spotify.mobile.android.fresh.FreshItem;
import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate;
import com.spotify.mobile.android.porcelain.item.PorcelainCardItem;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText;
import com.spotify.mobile.android.util.Assertion;

abstract class CardItemHolder<C extends Card> extends ComponentViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Its view is the holder's item view, and that view carries this holder's click and long-click
     * listeners.
     */
    final C card;
    /**
     * Supplies the fresh-item map that bind reads to decide on a timestamp.
     */
    private final ControllerGroup controllers;

    /**
     * Private, so holders only come from the factories below. Registering this holder as both
     * listeners sends every tap on the card to onClick or onLongClick, which then read whatever
     * item is bound at that moment.
     */
    private CardItemHolder(C card, PorcelainAdapterConfig config, ControllerGroup controllers) {
        super(card.getView(), config);

        this.card = card;
        this.card.getView().setOnClickListener(this);
        this.card.getView().setOnLongClickListener(this);

        // A null controller group fails here at construction rather than later inside bind.
        this.controllers = Preconditions2.checkNotNull(controllers);
    }

    // Prefixes the title with the freshness icon and shows when the item was last updated.
    private static void setupTimeStamp(TextView titleView, TextView subtitleView, long timeStamp) {
        // A single object-replacement character is the placeholder that the drawable span covers
        // (range 0 to 1), so the icon is drawn in its place.
        SpannableStringBuilder title = new SpannableStringBuilder("\ufffc");
        title.setSpan(new DrawableSpan(titleView.getContext(), 2130837924), 0, title.length(), 33);
        title.append(" ");
        // This reads the title view's current text, so setTitle must run before this method; every
        // subclass calls setTitle before it calls setupTimeStamp.
        title.append(titleView.getText());
        titleView.setText(title);
        subtitleView.setAllCaps(true);
        Context context = subtitleView.getContext();
        ServiceLocator.get(TimeService.class);
        TimeService.instance();
        // Formats the time relative to now with a minimum resolution of 86,400,000 ms (one day),
        // places it in a string resource, and overwrites any subtitle.
        subtitleView.setText(context.getString(2131362759,
                new Object[]{DateUtils.getRelativeTimeSpanString(timeStamp, TimeSource.now(), 86400000L)}));
    }

    public static CardItemHolder<RowHolder> createSubtitleCard(ViewGroup parent, PorcelainAdapterConfig config, ControllerGroup controllers) {
        return new CardItemHolder<RowHolder>(ViewHolders.cards().createTextCard(parent.getContext()), config, controllers) {
            @Override
            protected final void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle, boolean shouldShowTimeStamp, long timeStamp) {
                Card.TextLayout textLayout;
                // Each text style maps one-to-one onto a card layout; an unknown style throws
                // AssertionError. The same mapping is repeated in every text factory below.
                switch (textStyle) {
                    case NORMAL:
                        textLayout = Card.TextLayout.NORMAL;
                        break;
                    case EXTENDED:
                        textLayout = Card.TextLayout.EXTENDED;
                        break;
                    case COMPACT:
                        textLayout = Card.TextLayout.COMPACT;
                        break;
                    default:
                        throw new AssertionError("Unrecognised style " + textStyle);
                }
                card.setTextLayout(textLayout);

                // Null text clears both lines and skips the line-count check, so an item without
                // text binds as an empty card.
                if (text == null) {
                    card.setTitle("");
                    card.setSubtitle("");
                    return;
                }

                Assertion.isTrue(text.getLineCount() > 1, "invalid data for this type of card");

                PorcelainText.Font firstLineFont = PorcelainText.Font.LARGE;
                card.setTitle(textFormatter.format(text.getLine(0)));

                PorcelainText.Font secondLineFont = PorcelainText.Font.SMALL;
                int secondLine = text.getLineCount() == 2 ? 1 : 2;
                CharSequence secondLineText = textFormatter.format(text.getLine(secondLine));

                // With a timestamp, setupTimeStamp writes the subtitle instead, and the chosen
                // line is not shown.
                if (!shouldShowTimeStamp) {
                    card.setSubtitle(secondLineText);
                    return;
                }

                setupTimeStamp(card.getTitleView(), card.getSubtitleView(), timeStamp);
            }

            // Each factory's bindItem casts to PorcelainCardItem, so binding any other item type
            // throws ClassCastException.
            @Override
            public final void bindItem(Card2 item, PageState state) {
                super.bind((PorcelainCardItem) item);
            }
        };
    }

    /**
     * Text card for exactly one line, used as the title. Only setupTimeStamp ever writes the
     * subtitle here.
     */
    public static CardItemHolder<RowHolder> createOneLineCard(ViewGroup parent, PorcelainAdapterConfig config, ControllerGroup controllers) {
        return new CardItemHolder<RowHolder>(ViewHolders.cards().createTextCard(parent.getContext()), config, controllers) {
            @Override
            protected final void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle, boolean shouldShowTimeStamp, long timeStamp) {
                Card.TextLayout textLayout;

                switch (textStyle) {
                    case NORMAL:
                        textLayout = Card.TextLayout.NORMAL;
                        break;
                    case EXTENDED:
                        textLayout = Card.TextLayout.EXTENDED;
                        break;
                    case COMPACT:
                        textLayout = Card.TextLayout.COMPACT;
                        break;
                    default:
                        throw new AssertionError("Unrecognised style " + textStyle);
                }
                card.setTextLayout(textLayout);

                // Null text clears only the title, because this variant never sets a subtitle
                // itself.
                if (text == null) {
                    card.setTitle("");
                    return;
                }

                Assertion.isTrue(text.getLineCount() == 1, "invalid data for this type of card");

                PorcelainText.Font firstLineFont = PorcelainText.Font.LARGE;
                CharSequence firstLineText = textFormatter.format(text.getLine(0));

                card.setTitle(firstLineText);

                if (!shouldShowTimeStamp) {
                    return;
                }

                setupTimeStamp(card.getTitleView(), card.getSubtitleView(), timeStamp);
            }

            @Override
            public final void bindItem(Card2 item, PageState state) {
                super.bind((PorcelainCardItem) item);
            }
        };
    }

    public static CardItemHolder<RowHolder> createTwoLineCard(ViewGroup parent, PorcelainAdapterConfig config, ControllerGroup controllers) {
        return new CardItemHolder<RowHolder>(ViewHolders.cards().createLargeTextCard(parent.getContext()), config, controllers) {
            @Override
            protected final void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle, boolean shouldShowTimeStamp, long timeStamp) {
                Card.TextLayout textLayout;

                switch (textStyle) {
                    case NORMAL:
                        textLayout = Card.TextLayout.NORMAL;
                        break;
                    case EXTENDED:
                        textLayout = Card.TextLayout.EXTENDED;
                        break;
                    case COMPACT:
                        textLayout = Card.TextLayout.COMPACT;
                        break;
                    default:
                        throw new AssertionError("Unrecognised style " + textStyle);
                }
                card.setTextLayout(textLayout);

                if (text == null) {
                    card.setTitle("");
                    card.setSubtitle("");
                    return;
                }

                Assertion.isTrue(text.getLineCount() == 2, "invalid data for this type of card");

                PorcelainText.Font firstLineFont = PorcelainText.Font.LARGE;
                CharSequence firstLineText = textFormatter.format(text.getLine(0));

                card.setTitle(firstLineText);

                PorcelainText.Font secondLineFont = PorcelainText.Font.MEDIUM;
                CharSequence secondLineText = textFormatter.format(text.getLine(1));

                if (!shouldShowTimeStamp) {
                    card.setSubtitle(secondLineText);
                    return;
                }

                setupTimeStamp(card.getTitleView(), card.getSubtitleView(), timeStamp);
            }

            @Override
            public final void bindItem(Card2 item, PageState state) {
                super.bind((PorcelainCardItem) item);
            }
        };
    }

    public static CardItemHolder<RowHolder> createThreeLineCard(ViewGroup parent, PorcelainAdapterConfig config, ControllerGroup controllers) {
        return new CardItemHolder<RowHolder>(ViewHolders.cards().createLargeTextCard(parent.getContext()), config, controllers) {
            @Override
            protected final void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle, boolean shouldShowTimeStamp, long timeStamp) {
                Card.TextLayout textLayout;
                switch (textStyle) {
                    case NORMAL:
                        textLayout = Card.TextLayout.NORMAL;
                        break;
                    case EXTENDED:
                        textLayout = Card.TextLayout.EXTENDED;
                        break;
                    case COMPACT:
                        textLayout = Card.TextLayout.COMPACT;
                        break;
                    default:
                        throw new AssertionError("Unrecognised style " + textStyle);
                }
                card.setTextLayout(textLayout);

                if (text == null) {
                    card.setTitle("");
                    card.setSubtitle("");
                    return;
                }

                Assertion.isTrue(text.getLineCount() > 2, "invalid data for this type of card");

                CharSequence firstLineText = textFormatter.format(text.getLine(0));
                PorcelainText.Font firstLineFont = PorcelainText.Font.LARGE;
                CharSequence secondLineText = textFormatter.format(text.getLine(1));
                PorcelainText.Font secondLineFont = PorcelainText.Font.MEDIUM;

                // Joining with + turns both formatted CharSequences into one plain String, so any
                // styling spans from the formatter are lost in the title.
                card.setTitle(firstLineText + "\n" + secondLineText);

                PorcelainText.Font thirdLineFont = PorcelainText.Font.SMALL;
                CharSequence thirdLineText = textFormatter.format(text.getLine(2));

                if (!shouldShowTimeStamp) {
                    card.setSubtitle(thirdLineText);
                    return;
                }

                setupTimeStamp(card.getTitleView(), card.getSubtitleView(), timeStamp);
            }

            @Override
            public final void bindItem(Card2 item, PageState state) {
                super.bind((PorcelainCardItem) item);
            }
        };
    }

    /**
     * Plain card with no text. Its bindText does nothing, so only the image, active state and
     * clickability are bound.
     */
    public static CardItemHolder<Card> createBaseCard(ViewGroup parent, PorcelainAdapterConfig config, ControllerGroup controllers) {
        return new CardItemHolder<Card>(ViewHolders.cards().createCard(parent.getContext()), config, controllers) {
            @Override
            protected final void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle, boolean shouldShowTimeStamp, long timeStamp) {
            }

            @Override
            public final void bindItem(Card2 item, PageState state) {
                super.bind((PorcelainCardItem) item);
            }
        };
    }

    /**
     * Shared binding path for all factory variants. The order is image, then text, then active
     * state, then click flags.
     */
    public final void bind(PorcelainCardItem item) {
        card.reset();

        config.renderDelegate.getImageDelegate().loadImage(card.getImageView(), item.getImage(), PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize.CARD, PorcelainRenderDelegate.PorcelainImageDelegate.IconSize.CARD);

        PorcelainText text = item.getText();
        TextFormatter textFormatter = config.renderDelegate.getTextFormatter();
        PorcelainCardItem.TextStyle textStyle = item.getTextStyle();

        boolean shouldShowTimeStamp;
        long timeStamp = 0L;

        // A timestamp appears only when the item has a link, its URI is in the fresh-item map, and
        // lastUpdated is strictly greater than lastViewed. For example, lastUpdated 2000 and
        // lastViewed 1500 show timestamp 2000, while equal values show nothing. Otherwise
        // timeStamp stays 0 and the flag is false.
        PorcelainNavigationLink link = item.getLink();
        if (link != null) {
            shouldShowTimeStamp = false;
            FreshItem freshItem = controllers.itemHolder.item.items.get(link.getUri());
            if (freshItem != null && freshItem.lastUpdated() > freshItem.lastViewed()) {
                shouldShowTimeStamp = true;
                timeStamp = freshItem.lastUpdated();
            }
        } else {
            shouldShowTimeStamp = false;
        }

        // bindText gets null text as is; each variant handles null itself.
        bindText(text, textFormatter, textStyle, shouldShowTimeStamp, timeStamp);

        card.setActive(config.renderDelegate.getPlaybackDelegate().isActive(item.getPlayable()));

        // These flags decide whether Android delivers clicks to the listeners set in the
        // constructor. Focus and click follow PlayableLinks' verdict; long-click is enabled only
        // when there is a long-click link.
        boolean hasLink = PlayableLinks.isClickable(item.getLink(), item.getPlayable());
        card.getView().setFocusable(hasLink);
        card.getView().setClickable(hasLink);
        card.getView().setLongClickable(item.getLongClickLink() != null);
    }

    /**
     * Contract for subclasses: text may be null, and timeStamp is meaningful only when
     * shouldShowTimeStamp is true.
     */
    protected abstract void bindText(PorcelainText text, TextFormatter textFormatter, PorcelainCardItem.TextStyle textStyle, boolean shouldShowTimeStamp, long timeStamp);

    @Override
    public void bindItem(Card2 item, PageState state) {
        bind((PorcelainCardItem) item);
    }

    /**
     * Reads the link and playable of the item bound at click time, not the one from construction.
     */
    @Override
    public void onClick(View v) {
        onLinkClicked(((PorcelainCardItem) getItem()).getLink(), ((PorcelainCardItem) getItem()).getPlayable());
    }

    /**
     * onLinkClicked's result becomes the long-click consumed flag. No playable is passed for long
     * presses.
     */
    public boolean onLongClick(View v) {
        return onLinkClicked(((PorcelainCardItem) getItem()).getLongClickLink(), null);
    }
}

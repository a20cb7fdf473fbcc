/*
 * Holds the two-slot card list of the recently played section. Index 0 holds the header card given
 * by the presenter, and index 1 holds the current presentation's content card. The list stays
 * empty until setHeaderCard fills both slots. setPresentation swaps presentations by type and
 * repopulates, and clearCards empties the list. Each change is reported to the optional listener
 * as a position range or a clear.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.spotlets.startpage.RecentlyPlayedViews;

import java.util.ArrayList;
import java.util.List;

final class RecentlyPlayedViewsImpl implements RecentlyPlayedViews
{
    private final List<Card2> cards = new ArrayList<>(2);
    final Context context;
    final Flags flags;
    private RecentlyPlayedListener listener;
    final ImpressionInfo metricsInfo;
    private RecentlyPlayedPresentation presentation;

    RecentlyPlayedViewsImpl(ImpressionInfo metricsInfo, Flags flags, Context context)
    {
        this.metricsInfo = metricsInfo;
        this.flags = flags;
        this.context = context;
        // Starting with a carousel gives getHeaderCard content before any setPresentation call.
        presentation = new CarouselPresentation(this);
    }

    private boolean hasCards()
    {
        if (!cards.isEmpty())
        {
            return true;
        }
        return false;
    }

    @Override
    public final List<Card2> getCards()
    {
        return cards;
    }

    @Override
    public final void setPresentation(PresentationType presentationType, Iterable<RecentlyPlayedItem> iterable, int offset)
    {
        Preconditions2.checkNotNull(presentationType);
        Preconditions2.checkNotNull(iterable);
        // Only a type change replaces the presentation object; the same type reuses it and just
        // repopulates.
        if (presentation.type != presentationType)
        {
            cards.remove(presentation.getContent());

            switch (presentationType)
            {
                case a:
                    presentation = new CarouselPresentation(RecentlyPlayedViewsImpl.this);
                    break;
                case b:
                    presentation = new DenseFeaturedPresentation(RecentlyPlayedViewsImpl.this);
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported type, " + presentationType);
            }
            // The new content card is added only when the list already has cards, that is after
            // setHeaderCard, and positions 0 and 1 are then reported.
            if (hasCards())
            {
                cards.add(presentation.getContent());
                if (listener != null)
                {
                    listener.onRangeChanged(0, 2);
                }
            }
        }
        presentation.populate(iterable, offset);

        // Reported on every call once cards exist, so a type change reports both (0, 2) and (1,
        // 1).
        if (listener != null && hasCards())
        {
            listener.onRangeChanged(1, 1);
        }
    }

    @Override
    public final void setHeaderCard(Card2 headerCard)
    {
        boolean changed = false;
        boolean recreated = false;
        // On an empty list both slots are created: the given header at 0 and the presentation
        // content from getHeaderCard at 1, reported as (0, 2). Otherwise only a different header
        // object replaces index 0 and is reported as (0, 1); passing the same object reports
        // nothing.
        if (cards.isEmpty())
        {
            cards.add(headerCard);
            cards.add(getHeaderCard());
            changed = true;
            recreated = true;
        }
        else if (headerCard != cards.get(0))
        {
            changed = true;
        }

        if (changed)
        {
            cards.set(0, headerCard);
        }

        if (listener == null)
        {
            return;
        }
        if (recreated)
        {
            listener.onRangeChanged(0, 2);
        }
        else if (changed)
        {
            listener.onRangeChanged(0, 1);
        }
    }

    @Override
    public final void setListener(RecentlyPlayedListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final Card2 getHeaderCard()
    {
        return Preconditions2.checkNotNull(presentation).getContent();
    }

    @Override
    public final void clearCards()
    {
        // onCleared fires only when there was something to clear.
        boolean hadCards = hasCards();
        cards.clear();
        if (listener != null && hadCards)
        {
            listener.onCleared();
        }
    }
}
